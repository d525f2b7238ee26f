// Stands in for a Kotlin type reference as the bundled reflection provider reads it (its Java class).
package unnamed;

public final class TypeHolder {
    public final Class javaClass;

    public TypeHolder(Class javaClass) {
        this.javaClass = javaClass;
    }
}
