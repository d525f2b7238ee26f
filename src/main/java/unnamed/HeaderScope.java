/*
 * Holds the drag-handle modifier that the sheet hands to header content as its receiver.
 */
package unnamed;

/** The sheet header's receiver: content is the modifier the sheet gives its drag handle. */
public final class HeaderScope {
    public final Modifier2 content;

    public HeaderScope(Modifier2 content) {
        this.content = content;
    }
}
