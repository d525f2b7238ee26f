// Stands in for kotlin.collections.ArraysKt.copyInto for int arrays (R8 argument order).
package unnamed;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static void copyInts(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArrayCopy.copyInts(source, destination, destinationOffset, startIndex, endIndex);
    }
}
