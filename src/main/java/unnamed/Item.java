package unnamed;

/** Something in the sky the view can select and aim at. Equal when they point at the same thing. */
public abstract class Item {
}
