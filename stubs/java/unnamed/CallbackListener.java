// Stands in for the listener interface CallbackDelegate implements for the callback it holds; callers use no members.
package unnamed;

public interface CallbackListener {
}
