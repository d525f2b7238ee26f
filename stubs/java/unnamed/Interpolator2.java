// Stands in for Compose foundation's SelectionAdjustment (adjusts a selection drag to a boundary).
package unnamed;

public interface Interpolator2 {
    MotionResult apply(SelectionSnapshot layout);
}
