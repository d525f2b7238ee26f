// Stands in for the Compose foundation lambda that takes whatever a channel holds without waiting.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChannelPoller implements Function0 {
    public final ChannelImpl channel;
    public final byte kind;

    public ChannelPoller(ChannelImpl channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    /** The next element, or a SendFailure when the channel is empty or closed. */
    @Override
    public Object invoke() {
        return channel.tryReceive();
    }
}
