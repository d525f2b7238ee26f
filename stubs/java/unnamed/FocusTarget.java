// Stands in for Compose UI's FocusRequester as the star search uses it: attached with
// ColorUtils.withFocus beside a text field, freeFocus takes the focus (and the keyboard) from it.
package unnamed;

import android.view.View;

public final class FocusTarget {
    // The node of the modifier it is attached with; null while detached.
    FocusNode node;

    /** The field in the same layout node lets go of the focus, which hides the keyboard. */
    public boolean freeFocus() {
        // Unlike Compose's freeFocus, which only ends a captured focus and leaves the node
        // focused, this clears the field's focus.
        FocusNode n = this.node;
        Object owner = TextFieldFocus.owner;
        if (n == null || !(owner instanceof DrawModifierNode) || ((DrawModifierNode) owner).layoutNode != n.layoutNode) {
            return false;
        }
        Object host = n.layoutNode != null ? n.layoutNode.owner : null;
        if (!(host instanceof View)) {
            return false;
        }
        TextFieldFocus.clear((View) host);
        return true;
    }

    static final class FocusElement extends ModifierNodeBase {
        final FocusTarget target;

        FocusElement(FocusTarget target) {
            this.target = target;
        }

        @Override
        public DrawModifierNode create() {
            FocusNode node = new FocusNode();
            update(node);
            return node;
        }

        @Override
        public void update(DrawModifierNode node) {
            FocusNode n = (FocusNode) node;
            if (n.target != null && n.target.node == n) {
                n.target.node = null;
            }
            n.target = this.target;
            this.target.node = n;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof FocusElement && ((FocusElement) o).target == this.target;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.target);
        }
    }

    static final class FocusNode extends DrawModifierNode {
        FocusTarget target;

        @Override
        public void onDetach() {
            if (this.target != null && this.target.node == this) {
                this.target.node = null;
            }
            super.onDetach();
        }
    }
}
