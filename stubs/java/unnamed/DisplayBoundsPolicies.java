// Stands in for Compose UI's ContentDataType (what kind of data an autofillable node holds).
package unnamed;

public final class DisplayBoundsPolicies {
    public static final DisplayBoundsPolicies FIRST_LINE = new DisplayBoundsPolicies(1);

    public final int value;

    public DisplayBoundsPolicies(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value == 1 ? "Text" : "ContentDataType(" + this.value + ")";
    }
}
