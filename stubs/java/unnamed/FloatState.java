// Stands in for the Compose runtime: FloatState, an unboxed float state.
package unnamed;

public interface FloatState {
    float getValue();

    void setValue(float value);
}
