// Stands in for Compose UI's Shape (the name callers type rounded shapes with).
package unnamed;

public interface ModifierSpec extends Shape {
}
