// Stands in for a Compose UI slot object of a two-slot pair; callers use its identity only.
package unnamed;

public final class ChannelSlot {
}
