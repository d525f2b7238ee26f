/*
 * Holds one shared cq instance, created once when the class initializes.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final cq sharedState = new cq();
}
