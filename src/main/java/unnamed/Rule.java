/*
 * A single-method interface, so each star rule can be written as a lambda.
 */
package unnamed;

/** A star rule: a finished run earns one star for each rule it passes. */
public interface Rule {
    boolean test(GameState game);
}
