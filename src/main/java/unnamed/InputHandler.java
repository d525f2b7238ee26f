/*
 * Input interface that adds to InputBase one callback receiving a LayoutBox.
 */
package unnamed;

public interface InputHandler extends InputBase {

    void handleInput(LayoutBox layoutBox);
}
