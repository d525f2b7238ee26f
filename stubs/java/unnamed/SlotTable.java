// Stands in for the Compose runtime: SlotTable's flat arrays as an operation's argument view reads them.
package unnamed;

public final class SlotTable {
    public final int[] groups;
    public final Object[] slots;

    public SlotTable(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
    }
}
