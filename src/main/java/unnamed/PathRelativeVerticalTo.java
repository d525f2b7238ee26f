/*
 * Path segment holding one vertical offset, with equality and hashing based only on dy.
 */
package unnamed;

public final class PathRelativeVerticalTo extends PathSegment {
   public final float dy;

   public PathRelativeVerticalTo(float dy) {
      super(3);
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PathRelativeVerticalTo)) {
         return false;
      } else {
         PathRelativeVerticalTo segment = (PathRelativeVerticalTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which is
         // consistent with Float.hashCode.
         return Float.compare(this.dy, segment.dy) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.dy);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RelativeVerticalTo(dy=");
      return MathUtil.appendAndClose(builder, this.dy, ')');
   }
}
