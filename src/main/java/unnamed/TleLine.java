/*
 * Holds the identifying fields of one orbital element line together with mean motion, which
 * toString formats.
 */
package unnamed;

import java.util.Arrays;

public final class TleLine {
    public final int catalogNumber;
    public final int classification;
    public final int elementSet;
    public final int revision;
    public final int orbitNumber;
    public final double meanMotion;

    public TleLine(int catalogNumber, int classification, int elementSet, int revision, int orbitNumber, double meanMotion) {
        this.catalogNumber = catalogNumber;
        this.classification = classification;
        this.elementSet = elementSet;
        this.revision = revision;
        this.orbitNumber = orbitNumber;
        this.meanMotion = meanMotion;
    }

    public final String toString() {
        double d = meanMotion;
        int i = (int) d;
        int number = catalogNumber;
        // The catalog text is chosen by range: negative numbers are formatted by their magnitude,
        // 0 to 9999 use one pattern, and larger numbers use another.
        String catalogText = number < 0 ? String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(-number)}, 1)) : number <= 9999 ? String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1)) : String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
        Object[] objArr = new Object[7];
        objArr[0] = catalogText;
        objArr[1] = Integer.valueOf(classification);
        objArr[2] = Integer.valueOf(elementSet);
        objArr[3] = Integer.valueOf(revision);
        objArr[4] = Integer.valueOf(orbitNumber);
        objArr[5] = Integer.valueOf(i);
        // Mean motion is split into whole and thousandths parts by truncation. For example,
        // 15.4927 gives 15 and 492, and -1.25 gives -1 and -250.
        objArr[6] = Integer.valueOf((int) ((d - ((double) i)) * 1000.0d));
        return String.format("", Arrays.copyOf(objArr, 7));
    }
}
