// Stands in for the Compose runtime: Composer.Empty under another holder name callers read it by.
package unnamed;

public final class ComposerDefaults {
    public static final Key3 EMPTY = Composer.EMPTY;

    private ComposerDefaults() {
    }
}
