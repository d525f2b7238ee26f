// Stands in for Compose animation's RepeatableSpec / InfiniteRepeatableSpec and their vectorized form.
package unnamed;

public final class RepeatSpec implements VectorizableSpec {
    public final VectorizableSpec animation;
    // Integer.MAX_VALUE: repeat forever.
    public final int iterations;
    public final boolean reverse;

    public RepeatSpec(VectorizableSpec animation, int iterations, boolean reverse) {
        // Compose throws IllegalArgumentException for fewer than one iteration, but nothing is
        // checked here; with 0, local() takes iteration -1 and returns time plus one duration.
        this.animation = animation;
        this.iterations = iterations;
        this.reverse = reverse;
    }

    @Override
    public TripleBlender vectorize(VectorConverter converter) {
        return new Run(this.animation.vectorize(converter), this.iterations, this.reverse);
    }

    static final class Run implements TripleBlender {
        final TripleBlender inner;
        final int iterations;
        final boolean reverse;

        Run(TripleBlender inner, int iterations, boolean reverse) {
            this.inner = inner;
            this.iterations = iterations;
            this.reverse = reverse;
        }

        @Override
        public boolean isEnabled() {
            return this.iterations == Integer.MAX_VALUE;
        }

        private long once(AnimationVector start, AnimationVector end, AnimationVector velocity) {
            return Math.max(1L, this.inner.computeWeight(start, end, velocity));
        }

        // Play time inside the current iteration; odd iterations run backwards when reversing.
        private long local(long time, long once) {
            long iteration = Math.min(time / once, this.iterations - 1L);
            long t = time - iteration * once;
            return this.reverse && iteration % 2 == 1 ? once - t : t;
        }

        private boolean backwards(long time, long once) {
            return this.reverse && Math.min(time / once, this.iterations - 1L) % 2 == 1;
        }

        @Override
        public AnimationVector applyBlend(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
            long once = once(start, end, velocity);
            AnimationVector v = this.inner.applyBlend(local(time, once), start, end, velocity);
            if (backwards(time, once)) {
                for (int i = 0; i < v.getSize(); i++) {
                    v.set(i, -v.get(i));
                }
            }
            return v;
        }

        @Override
        public AnimationVector applyInverse(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
            return this.inner.applyInverse(local(time, once(start, end, velocity)), start, end, velocity);
        }

        @Override
        public long computeWeight(AnimationVector start, AnimationVector end, AnimationVector velocity) {
            return isEnabled() ? Long.MAX_VALUE : once(start, end, velocity) * this.iterations;
        }
    }
}
