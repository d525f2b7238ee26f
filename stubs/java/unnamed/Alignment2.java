// Stands in for Compose UI's AlignmentLine.
package unnamed;

public class Alignment2 {
    /** Merges two positions of the line when several children give one. */
    public final boolean takeMin;

    public Alignment2(boolean takeMin) {
        this.takeMin = takeMin;
    }

    /**
     * Only min or max; Compose's AlignmentLine takes any merger function.
     */
    public int merge(int a, int b) {
        return takeMin ? Math.min(a, b) : Math.max(a, b);
    }
}
