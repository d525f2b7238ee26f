// Stands in for the Material colour tokens that FlagConstants renames. Their values are a library's and are not
// in this project; no caller builds ValueProvider kind 4, the only reader, so reading one fails loudly.
package unnamed;

public final class FlagValues {
    public static final long flagA = unknown();
    public static final long flagB = unknown();
    public static final long flagC = unknown();
    public static final long flagD = unknown();
    public static final long flagE = unknown();
    public static final long flagF = unknown();
    public static final long flagG = unknown();
    public static final long flagH = unknown();
    public static final long flagI = unknown();
    public static final long flagJ = unknown();
    public static final long flagK = unknown();
    public static final long flagL = unknown();
    public static final long flagM = unknown();
    public static final long flagN = unknown();
    public static final long flagO = unknown();
    public static final long flagP = unknown();
    public static final long flagQ = unknown();
    public static final long flagR = unknown();
    public static final long flagS = unknown();
    public static final long flagT = unknown();
    public static final long flagU = unknown();
    public static final long flagV = unknown();
    public static final long flagW = unknown();
    public static final long flagX = unknown();
    public static final long flagY = unknown();
    public static final long flagZ = unknown();
    public static final long flagAA = unknown();
    public static final long flagAB = unknown();
    public static final long flagAC = unknown();
    public static final long flagAD = unknown();
    public static final long flagAE = unknown();
    public static final long flagAF = unknown();
    public static final long flagAG = unknown();
    public static final long flagAH = unknown();
    public static final long flagAI = unknown();
    public static final long flagAJ = unknown();
    public static final long flagAK = unknown();

    private FlagValues() {
    }

    /**
     * Throwing here fails this class's static initialiser, so the first read of any token raises
     * ExceptionInInitializerError and every later read NoClassDefFoundError, whereas the library's
     * tokens are plain constants.
     */
    private static long unknown() {
        throw new UnsupportedOperationException("colour token values are not available");
    }
}
