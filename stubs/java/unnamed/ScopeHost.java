// Stands in for the Compose runtime: the owner a ScopeHolder is made for (callers use no members of it).
package unnamed;

public interface ScopeHost {
}
