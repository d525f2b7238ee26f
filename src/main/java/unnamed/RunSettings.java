/*
 * Immutable value: all four fields are final and set only by the constructor.
 */
package unnamed;

/** How one run is flown: easy (assist) mode, tail style, no near-miss slow-down, head start. */
public final class RunSettings {
    public final boolean easy;
    public final TailStyle brush;
    public final boolean quiet;
    // 2 after a right answer, 1 after a wrong one or a fact card, 0 when skipped
    public final int assistLevel;

    public RunSettings(boolean easy, TailStyle brush, boolean quiet, int assistLevel) {
        this.easy = easy;
        this.brush = brush;
        this.quiet = quiet;
        this.assistLevel = assistLevel;
    }
}
