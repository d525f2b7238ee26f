package unnamed;

public interface TripleBlender {

    public default q9 blend(q9 src, q9 dst, q9 consumer) {
        return applyBlend(computeWeight(src, dst, consumer), src, dst, consumer);
    }

    boolean isEnabled();

    q9 applyBlend(long weight, q9 src, q9 dst, q9 consumer);

    q9 applyInverse(long weight, q9 src, q9 dst, q9 consumer);

    long computeWeight(q9 src, q9 dst, q9 consumer);
}
