// Stands in for Compose text's FontFamily.Resolver (typeface lookup as observable state).
package unnamed;

public interface FontResolver {
    State resolve(TypefaceRequest request);
}
