/*
 * Wraps a verbatim string as a TtsAnnotation; equality, hashing and toString all depend on that
 * string alone.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TtsAnnotation
{
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (other instanceof VerbatimTtsAnnotation) {
            String temp = ((VerbatimTtsAnnotation) other).verbatim;

            // verbatim is dereferenced on this side, so a null verbatim throws
            // NullPointerException here and in hashCode. A null in the other instance simply
            // compares unequal.
            if (this.verbatim.equals(temp)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString()
    {
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ")";
    }
}
