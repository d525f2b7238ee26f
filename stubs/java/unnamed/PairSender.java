// Stands in for the Compose UI owner a node sends a slot pair and a local's value to.
package unnamed;

public interface PairSender {
    void send(ChannelPair pair, Object value);
}
