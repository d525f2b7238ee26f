/*
 * An abstract subclass of sm1 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractDispatcher extends sm1 {
}
