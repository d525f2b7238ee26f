// Stands in for kotlin.collections.ArraysKt.copyInto for int and long arrays (R8 argument order).
package unnamed;

public final class ArrayCopy {
    private ArrayCopy() {
    }

    public static void copyInts(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
