// Stands in for Compose UI's AndroidContentCaptureManager as a view translation callback uses it:
// the translation state and the current semantics nodes.
package unnamed;

import java.util.ArrayList;

public final class CaptureManager {
    final SkyComposeView view;
    public TranslationState translationState = TranslationState.SHOW_ORIGINAL;

    public CaptureManager(SkyComposeView view) {
        this.view = view;
    }

    /** The view's semantics nodes now: each shown layout node (placed, as are its parents) whose modifiers set semantics. */
    public EntryTable getEntries() {
        ArrayList<ScopeEntry> entries = new ArrayList<>();
        collect(view.root, entries);
        return new EntryTable(entries.toArray());
    }

    static void collect(LayoutContext node, ArrayList<ScopeEntry> entries) {
        SemanticsConfiguration config = node.collectSemantics();
        if (!config.props.isEmpty()) {
            entries.add(new ScopeEntry(new ScopeEntry.Node(node, config)));
        }
        for (LayoutContext child : node.children) {
            // An unplaced child is not shown, nor is anything under it.
            if (child.isPlaced) {
                collect(child, entries);
            }
        }
    }
}
