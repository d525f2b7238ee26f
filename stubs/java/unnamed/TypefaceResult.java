// Stands in for Compose text's TypefaceResult: a resolved typeface, possibly one still loading.
package unnamed;

public interface TypefaceResult extends State {
}
