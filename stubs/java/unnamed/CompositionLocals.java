// Stands in for the Compose runtime: the composition locals map under another name, and LocalDensity.
package unnamed;

public interface CompositionLocals {
    CompositionLocalKey localDensity = new CompositionLocalKey<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    }, true);
    CompositionLocalKey LocalDensity = localDensity;
    CompositionLocalKey density = localDensity;
}
