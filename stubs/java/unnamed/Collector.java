// Stands in for kotlinx.coroutines' FlowCollector as the merged lambdas call it (one value at a time).
package unnamed;

public interface Collector {
    void accept(Object value);
}
