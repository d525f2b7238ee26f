// Stands in for Compose UI's Placeable as a placement argument type.
package unnamed;

public interface PlaceableItem {
}
