// Stands in for kotlinx.coroutines' DisposableHandle (a registration the holder can cancel).
package unnamed;

public interface evaluable {
    void cancel();
}
