/*
 * Finishes a load by passing its LoadResult on, in a way chosen by kind. Kind 0 hands the result
 * to a ResultCallbackHolder and replaces null with a LoadResult built from -3. Any other kind uses
 * target as a key into PendingRequests.pending and completes every handler waiting on that key
 * with the same result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class CompletionHandler {
    public final byte kind;
    public final Object target;

    public CompletionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void complete(Object obj) {
        switch (this.kind) {
            case 0: {
                LoadResult result = (LoadResult) obj;
                ((ResultCallbackHolder) this.target).deliver(result == null ? new LoadResult(-3) : result);
                return;
            }
            default: {
                LoadResult result = (LoadResult) obj;
                ArrayList waiting;
                synchronized (PendingRequests.LOCK) {
                    HashMap pending = PendingRequests.pending;
                    waiting = (ArrayList) pending.get((String) this.target);
                    // The entry is removed under the lock, so a second completion for the same key
                    // finds nothing and returns; the waiting handlers run only after the lock is
                    // released.
                    if (waiting == null) {
                        return;
                    }
                    pending.remove((String) this.target);
                }
                for (int i = 0; i < waiting.size(); i++) {
                    ((CompletionHandler) waiting.get(i)).complete(result);
                }
                return;
            }
        }
    }
}
