// Stands in for the Compose runtime: the cancellations it gives coroutines it owns (kind 0: a remembered scope was forgotten; kind 1: an effect left the composition).
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelToken extends CancellationException {
    public final byte kind;

    public CancelToken(byte kind) {
        super(kind == 0 ? "The coroutine scope left the composition" : "The effect left the composition");
        this.kind = kind;
    }
}
