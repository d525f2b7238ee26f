// Stands in for Compose UI's NoIntrinsicsMeasurePolicy.
package unnamed;

import java.util.List;

/** A measure policy whose intrinsics are not defined: asking for them throws with the message. */
public abstract class IntrinsicsBase implements IntrinsicMeasurePolicy {
    public final String error;

    public IntrinsicsBase(String error) {
        this.error = error;
    }

    @Override
    public int minIntrinsicWidth(BoxState scope, List measurables, int height) {
        throw new IllegalStateException(error);
    }

    @Override
    public int maxIntrinsicWidth(BoxState scope, List measurables, int height) {
        throw new IllegalStateException(error);
    }

    @Override
    public int minIntrinsicHeight(BoxState scope, List measurables, int width) {
        throw new IllegalStateException(error);
    }

    @Override
    public int maxIntrinsicHeight(BoxState scope, List measurables, int width) {
        throw new IllegalStateException(error);
    }
}
