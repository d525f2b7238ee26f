// Stands in for androidx.core CallbackWithHandler (receives a font request's outcome).
package unnamed;

public interface ResultCallbackHolder {
    void deliver(LoadResult result);
}
