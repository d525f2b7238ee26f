// Stands in for the name test of the bundled reflection provider.
package unnamed;

public interface NameMatcher {
    boolean matchesName(CharSequence name);
}
