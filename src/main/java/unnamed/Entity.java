/*
 * One mutable type for every flying object, with all fields public. Every field starts at zero,
 * false or null except gateIndex, which starts at -1.
 */
package unnamed;

/** Anything flying in the level; which fields mean what depends on kind (see GameState). */
public final class Entity {
    public MapNodeType kind;
    public float x, y, vx, vy;
    public float radius;
    public float angle, spin;
    public float age, timer;
    public int phase;
    public float anchor, limit;
    public int count;
    // figure group of a mote, -1 for none
    public int gateIndex = -1;
    public int subtype;
    public boolean dead, grazed, ejected;
}
