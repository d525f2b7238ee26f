/*
 * Mutable seed holder that LevelCatalog.nextInt advances between draws.
 */
package unnamed;

/** The state of tonight's level generator; LevelCatalog.nextInt steps it. */
public final class SeededRandom {
    public long seed;
}
