/*
 * Three navigation kinds; the constructor adds nothing.
 */
package unnamed;

public enum NavigationKind {
    Map,
    Guide,
    Gate;

    NavigationKind() {
    }
}
