// Stands in for a lazy layout's measure policy (LazyLayoutMeasureScope.(Constraints) ->
// MeasureResult), here given the layout's composed item children directly.
package unnamed;

import java.util.List;

public interface ItemMeasurer {
    MeasureResult measure(Arrangement scope, List measurables, long constraints);
}
