// Stands in for kotlinx.coroutines.channels.ChannelResult's failed/closed result (closed when cause or closed is set).
package unnamed;

public final class SendFailure {
    public final boolean closed;
    public final Throwable cause;

    public SendFailure(boolean closed, Throwable cause) {
        this.closed = closed;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return closed ? "Closed(" + cause + ")" : "Failed";
    }
}
