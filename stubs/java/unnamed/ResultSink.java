// Stands in for kotlinx JobSupport's incomplete state (Finishing with its handler list).
package unnamed;

import java.util.ArrayList;

public final class ResultSink {
    public boolean active;
    public boolean completing;
    public Throwable rootCause;
    public final HandlerList handlers = new HandlerList();

    public ResultSink(boolean active) {
        this.active = active;
    }

    public static final class HandlerList extends ArrayList<BaseCompletion> {
        // Bits of the permissions closed: 2 = no more children may be attached.
        public int closed;

        public void close(Object marker, int permission) {
            closed |= permission;
        }
    }
}
