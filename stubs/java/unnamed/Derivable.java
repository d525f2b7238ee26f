// Stands in for the Astronomy Engine library's Kotlin edition: SearchContext.
package unnamed;

/** A function of time whose sign change a search looks for. */
public interface Derivable {
    double derivative(dk1 time);
}
