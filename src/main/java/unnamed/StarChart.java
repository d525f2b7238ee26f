/*
 * Holds a star catalogue as parallel arrays indexed by star number, plus a list of constellation
 * records. The constructor indexes the records by id and sorts each star's magnitude into one of
 * seven brightness classes. The accessors read one index across the arrays to name a star or to
 * turn its x and y into right ascension.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class StarChart {
    /**
     * The number of stars the class loop reads; magnitudes must hold at least count entries, or
     * the loop throws.
     */
    public final int count;
    public final byte[] magnitudeClasses;
    public final float[] xCoords;
    public final float[] yCoords;
    public final float[] zCoords;
    public final String[] constellations;
    public final String[] properNames;
    public final float[] magnitudes;
    public final String[] catalogNames;
    public final float[] velocityX;
    public final float[] velocityY;
    public final String[] spectralTypes;
    public final List<ConstellationRecord> entries;
    public final LinkedHashMap entriesById;

    public static final int[] starColors = new int[]{-5849345, -3417601, -920577, -2589, -6984, -13424, -21126};

    public StarChart(int count, float[] xCoords, float[] yCoords, float[] zCoords, float[] velocityX, float[] magnitudes, float[] velocityY, String[] properNames, String[] catalogNames, String[] spectralTypes, String[] constellations, List<ConstellationRecord> entries) {
        this.count = count;
        this.xCoords = xCoords;
        this.yCoords = yCoords;
        this.zCoords = zCoords;
        this.velocityX = velocityX;
        this.magnitudes = magnitudes;
        this.velocityY = velocityY;
        this.properNames = properNames;
        this.catalogNames = catalogNames;
        this.spectralTypes = spectralTypes;
        this.constellations = constellations;
        this.entries = entries;
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // Gives at least 16 buckets, even for a short list.
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap<Object, ConstellationRecord> map = new LinkedHashMap<>(capacity);
        // A repeated id keeps the later record, at the position where the id first appeared, since
        // LinkedHashMap keeps the insertion order when a value is replaced.
        Iterator<ConstellationRecord> it = entries.iterator();
        while (it.hasNext()) {
            ConstellationRecord next = it.next();
            // Keyed by id ("Ori"), in list order, as callers look records up.
            map.put(next.id, next);
        }
        this.entriesById = map;
        int i = this.count;
        byte[] magnitudeClasses = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            float mag = this.magnitudes[i2];
            // A lower magnitude means a brighter star and a lower class: e.g. 0.5 fails every test
            // up to < 0.4 but passes < 0.7, giving class 3, and anything of 1.4 or more is class
            // 6.
            magnitudeClasses[i2] = mag < -0.1f ? (byte) 0 : mag < 0.15f ? (byte) 1 : mag < 0.4f ? (byte) 2 : mag < 0.7f ? (byte) 3 : mag < 1.0f ? (byte) 4 : mag < 1.4f ? (byte) 5 : (byte) 6;
        }
        this.magnitudeClasses = magnitudeClasses;
    }

    public final String getStarName(int i) {
        String name2 = this.properNames[i];
        // Empty strings mark a missing name: the proper name comes first, then the catalogue name,
        // then the fixed text; e.g. a proper name "" and a catalogue name "C1" give "C1".
        if (name2.length() == 0) {
            name2 = this.catalogNames[i];
            if (name2.length() == 0) {
                return "Unnamed star";
            }
        }
        return name2;
    }

    /** A stable key for the star, for the sky journal. */
    public final String starKey(int i) {
        // Returns the catalogue name even when it is empty, so all stars without one share the
        // empty key.
        return this.catalogNames[i];
    }

    public final double getRightAscensionHours(int i) {
        // atan2 gives -π to π; in degrees, adding 360 and taking % 360 lands in [0, 360), and
        // dividing by 15 gives hours in [0, 24). E.g. x = 0, y = -1 gives -90°, then 270°, then 18
        // hours; the atan2 result is narrowed to float first.
        return (Math.toDegrees((float) Math.atan2(this.yCoords[i], this.xCoords[i])) + 360.0d) % 360.0d / 15.0d;
    }
}
