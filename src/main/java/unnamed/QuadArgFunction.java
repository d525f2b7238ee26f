package unnamed;

/**
 * Callback taking four untyped arguments; implementations cast them to the types they expect.
 */
public interface QuadArgFunction extends Invokable {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
