// Stands in for kotlinx.coroutines.MainCoroutineDispatcher.
package unnamed;

public abstract class sm1 extends CoroutineDispatcher {
    public abstract sm1 getImmediate();
}
