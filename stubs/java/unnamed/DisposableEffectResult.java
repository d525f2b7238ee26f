// Stands in for the Compose runtime: DisposableEffectResult, what a DisposableEffect's setup returns.
package unnamed;

public interface DisposableEffectResult {
    void dispose();
}
