/*
 * A label and its value, both strings, fixed at construction.
 */
package unnamed;

/** One labelled value in the detail sheet's facts grid. */
public final class Fact {
    public final String label;
    public final String value;

    public Fact(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
