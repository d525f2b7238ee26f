// Stands in for androidx.activity's back-handler host: its own dispatcher, or a provider that makes one lazily.
package unnamed;

public final class DispatcherOwner {
    public CallbackDispatcher dispatcher;
    public LazyProvider provider;
}
