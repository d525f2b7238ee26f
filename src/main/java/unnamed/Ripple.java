/*
 * Plain holder. The timer starts at the ring number given and can change later, while grantsLife
 * is fixed at construction.
 */
package unnamed;

/** A pulse running down the trail from the point that collected something. */
public final class Ripple {
    public float timer;
    public final boolean grantsLife;

    public Ripple(int ring, boolean grantsLife) {
        this.timer = ring;
        this.grantsLife = grantsLife;
    }
}
