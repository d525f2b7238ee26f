// Stands in for Compose UI's Role (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6).
package unnamed;

public class SemanticsCallback {
    public final int value;

    public SemanticsCallback(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores the subclass, so SemanticRole(1) equals SemanticsRole(1).
        return o instanceof SemanticsCallback && ((SemanticsCallback) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        String[] names = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};
        return value >= 0 && value < names.length ? names[value] : "Unknown";
    }
}
