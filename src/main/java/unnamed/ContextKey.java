/*
 * A value key made of a Context, a Density, a long duration and PaddingValues. Equality and
 * hashing both cover all four fields.
 */
package unnamed;

import android.content.Context;

public final class ContextKey {

    public final Context context;

    public final Density spec;

    public final long duration;

    public final PaddingValues config;

    public ContextKey(Context context, Density spec, long duration, PaddingValues config) {

        this.context = context;
        this.spec = spec;
        this.duration = duration;
        this.config = config;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // The class is compared exactly, not with instanceof. A subclass instance, another
            // class or null is therefore never equal.
            Class c = o != null ? o.getClass() : null;
            if (ContextKey.class.equals(c)) {
                ContextKey other = (ContextKey) o;
                if (LangUtil.equal(this.context, other.context) && LangUtil.equal(this.spec, other.spec)) {
                    long otherDuration = other.duration;
                    int marker = PackedColor.marker;
                    // The duration goes through LongUtils.equal, while config is compared with its
                    // own equals, so config must be non-null.
                    if (LongUtils.equal(this.duration, otherDuration) && this.config.equals(other.config)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every object field is dereferenced here, so context, spec and config must all be
        // non-null for hashing.
        int h = this.context.hashCode() * 31;
        int h1 = (this.spec.hashCode() + h) * 31;
        int marker = PackedColor.marker;
        // MathUtil.hashStep folds duration into the running hash with multiplier 31. Config's hash
        // is then added last, with no further multiply.
        int h2 = MathUtil.hashStep(h1, 31, this.duration);
        return this.config.hashCode() + h2;
    }
}
