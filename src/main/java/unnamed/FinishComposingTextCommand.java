package unnamed;

/**
 * Stateless, so all instances are equal and share one hash code.
 */
public final class FinishComposingTextCommand implements qv {
	@Override
	public final void a(rv rv) {
		rv.d = -1;
		rv.e = -1;
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof FinishComposingTextCommand;
	}

	@Override
	public final int hashCode() {
		return u01.a(FinishComposingTextCommand.class).hashCode();
	}

	@Override
	public final String toString() {
		return "FinishComposingTextCommand()";
	}
}
