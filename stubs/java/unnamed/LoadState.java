// Stands in for the bundled loader state whose running job a cancel callback clears.
package unnamed;

public final class LoadState {
    public Job job;
}
