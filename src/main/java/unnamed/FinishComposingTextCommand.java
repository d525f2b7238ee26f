/*
 * A command that ends text composition by setting both composition bounds of the buffer to -1.
 * Every instance equals every other.
 */
package unnamed;

public final class FinishComposingTextCommand implements Command {
	@Override
	public final void applyTo(EditingBuffer rv) {
		rv.compositionStart = -1;
		rv.compositionEnd = -1;
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof FinishComposingTextCommand;
	}

	@Override
	public final int hashCode() {
		// The hash is taken from the Kotlin class object, so all instances share it, as equals
		// requires.
		return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
	}

	@Override
	public final String toString() {
		return "FinishComposingTextCommand()";
	}
}
