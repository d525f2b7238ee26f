/*
 * Contract to produce a result from a value, either directly or within a CoroutineScope.
 */
package unnamed;

public interface ValueProducer {

   Object produce(Object value);

   Object apply(CoroutineScope scope, Object value);
}
