// Stands in for the Compose interface EventSource extends; callers use no members.
package unnamed;

public interface EventBase {
}
