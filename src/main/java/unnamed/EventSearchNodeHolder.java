/*
 * A modifier element that holds one search function and passes it to the node it creates or
 * updates. create makes a fresh ContentNode with that function as its content. update reuses an
 * existing node, which must be a ContentNode, and swaps in the current function. equals compares
 * the functions by reference, and hashCode comes from the function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class EventSearchNodeHolder extends ModifierNodeBase {
	public final Function1 searchFunction;

	public EventSearchNodeHolder(Function1 searchFunction) {
		this.searchFunction = searchFunction;
	}

	@Override
	public final DrawModifierNode create() {
		ContentNode searchNode = new ContentNode();
		searchNode.content = searchFunction;
		return searchNode;
	}

	@Override
	public final void update(DrawModifierNode node) {
		((ContentNode) node).content = this.searchFunction;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof EventSearchNodeHolder)) return false;
		Function1 otherFunction = ((EventSearchNodeHolder) other).searchFunction;
		// Two holders match only when they hold the very same function object, so an equal but
		// separate lambda counts as different.
		return this.searchFunction == otherFunction;
	}

	@Override
	public final int hashCode() {
		return this.searchFunction.hashCode();
	}
}
