/*
 * An interface that extends Density and declares no members of its own.
 */
package unnamed;

public interface EventSearchSource extends Density {
}
