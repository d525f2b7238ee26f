/*
 * Holds parallel per-star arrays for the distance scale, where one index picks a star's x, y,
 * colour layer and bright flag. count is the number of stars, and starCount is always set to the
 * same value.
 */
package unnamed;

/**
 * The catalogue's stars as the distance scale draws them: x is right ascension as a fraction of a
 * turn, y is log10 of the distance in km, layers are colour classes, bright ones get a disc.
 */
public final class StarField {
    public final float[] xCoords;
    public final float[] yCoords;
    public final byte[] layers;
    public final boolean[] bright;
    public final int count;
    public final int starCount;

    public StarField(float[] xCoords, float[] yCoords, byte[] layers, boolean[] bright, int count) {
        this.xCoords = xCoords;
        this.yCoords = yCoords;
        this.layers = layers;
        this.bright = bright;
        this.count = count;
        this.starCount = count;
    }
}
