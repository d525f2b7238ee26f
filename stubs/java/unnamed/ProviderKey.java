// Stands in for the Compose UI marker interface that ShowerSource implements (callers use no members).
package unnamed;

public interface ProviderKey {
}
