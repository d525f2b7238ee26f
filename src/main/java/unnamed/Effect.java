/*
 * A mutable record: kind and position are fixed, stack starts from the constructor's value, and
 * age starts at 0.
 */
package unnamed;

/** A short-lived visual effect (sparkle, crash, score text) of a kind GameState raises. */
public final class Effect {
    public final int kind;
    public final float x, y;
    public int stack;
    public float age;

    public Effect(int kind, float x, float y, int value) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.stack = value;
    }
}
