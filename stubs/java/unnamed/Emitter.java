// Stands in for kotlinx.coroutines.flow.FlowCollector.
package unnamed;

public interface Emitter {
    // Object, not Continuation, so Kotlin callers pass their continuation as a plain argument.
    Object emit(Object value, Object continuation);
}
