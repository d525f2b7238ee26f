// Stands in for androidx.activity's OnBackPressedDispatcherOwner as the lazy provider yields it.
package unnamed;

public final class ProvidedHolder {
    public final CallbackDispatcher dispatcher = new CallbackDispatcher();
}
