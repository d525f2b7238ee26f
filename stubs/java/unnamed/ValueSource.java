// Stands in for a Compose lambda-backed value provider (read on demand).
package unnamed;

public interface ValueSource {
    Object get();
}
