/*
 * Holds two float dp sizes as constants; the private constructor prevents instances.
 */
package unnamed;

/** The drag handle's sizes in dp: padding above and below it, and its height. */
public final class Skins {
    public static final float border = 10.0F;
    public static final float fill = 4.0F;

    private Skins() {
    }
}
