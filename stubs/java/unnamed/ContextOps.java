// Stands in for Compose UI's RectangleShape holder (a grab-bag name; other layers add their members).
package unnamed;

public final class ContextOps {
    public static final Shape RECTANGLE = RectangleShape.INSTANCE;
    public static final Shape defaultShape = RectangleShape.INSTANCE;

    private ContextOps() {
    }
}
