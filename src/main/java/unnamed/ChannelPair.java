/*
 * Groups two ChannelSlot instances, both created with the pair and never reassigned.
 */
package unnamed;

public final class ChannelPair {
   public final ChannelSlot first = new ChannelSlot();
   public final ChannelSlot second = new ChannelSlot();
}
