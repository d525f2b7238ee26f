/*
 * Gives a second set of names to long constants from FlagValues, some taken directly and some
 * copied from fields earlier in this class. The names here do not match the source names: flagA
 * holds FlagValues.flagO and flagI holds FlagValues.flagA. Several fields share a value, for
 * example flagO and flagN, or flagA, flagAH and flagAI. Nothing is computed, and each field only
 * copies another.
 */
package unnamed;

public abstract class FlagConstants {
   public static final long flagA = FlagValues.flagO;
   public static final long flagB = FlagValues.flagC;
   public static final long flagC = FlagValues.flagD;
   public static final long flagD = FlagValues.flagM;
   public static final long flagE = FlagValues.flagX;
   public static final long flagF = FlagValues.flagH;
   public static final long flagG = FlagValues.flagF;
   public static final long flagH = FlagValues.flagB;
   public static final long flagI = FlagValues.flagA;
   public static final long flagJ = FlagValues.flagU;
   public static final long flagK = FlagValues.flagT;
   public static final long flagL = FlagValues.flagV;
   public static final long flagM = FlagValues.flagAA;
   public static final long flagN = FlagValues.flagZ;
   public static final long flagO;
   public static final long flagP;
   public static final long flagQ;
   public static final long flagR;
   public static final long flagS;
   public static final long flagT;
   public static final long flagU;
   public static final long flagV;
   public static final long flagW;
   public static final long flagX;
   public static final long flagY;
   public static final long flagZ;
   public static final long flagAA;
   public static final long flagAB;
   public static final long flagAC;
   public static final long flagAD;
   public static final long flagAE;
   public static final long flagAF;
   public static final long flagAG;
   public static final long flagAH;
   public static final long flagAI;
   public static final long flagAJ;
   public static final long flagAK;
   public static final long flagAL;
   public static final long flagAM;
   public static final long flagAN;
   public static final long flagAO;
   public static final long flagAP;
   public static final long flagAQ;
   public static final long flagAR;
   public static final long flagAS;
   public static final long flagAT;

   static {
      // Each field read in this block must already be assigned: flagN by its initializer above,
      // and flagT and flagAE a line earlier. Java rejects a read of a blank final before it is
      // definitely assigned, so moving flagU = flagT above flagT's own line stops the build.
      flagO = flagN;
      flagP = FlagValues.flagAB;
      flagQ = flagG;
      flagR = FlagValues.flagP;
      flagS = FlagValues.flagAG;
      flagT = FlagValues.flagAF;
      flagU = flagT;
      flagV = FlagValues.flagAH;
      flagW = FlagValues.flagQ;
      flagX = FlagValues.flagR;
      flagY = FlagValues.flagW;
      flagZ = FlagValues.flagY;
      flagAA = flagZ;
      flagAB = flagE;
      flagAC = FlagValues.flagE;
      flagAD = FlagValues.flagAC;
      flagAE = FlagValues.flagAE;
      flagAF = flagAE;
      flagAG = FlagValues.flagAD;
      // Traced: flagAI takes flagAH, which takes flagA, which is FlagValues.flagO, so all three
      // are equal.
      flagAH = flagA;
      flagAI = flagAH;
      flagAJ = FlagValues.flagL;
      flagAK = FlagValues.flagK;
      flagAL = FlagValues.flagJ;
      flagAM = FlagValues.flagN;
      flagAN = FlagValues.flagG;
      flagAO = FlagValues.flagI;
      flagAP = FlagValues.flagS;
      flagAQ = FlagValues.flagAI;
      flagAR = FlagValues.flagAK;
      flagAS = flagAR;
      flagAT = FlagValues.flagAJ;
   }
}
