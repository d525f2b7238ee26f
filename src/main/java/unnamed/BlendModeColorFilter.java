/*
 * Wraps an Android ColorFilter built from a packed color and an integer blend mode, keeping both
 * inputs for equality, hashing and printing. The constructor picks the filter type from the
 * running SDK level. Equality and hashing use only the color and the mode, not the filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
  public final ColorFilter colorFilter;
  public final int blendMode;
  public final long color;

  public BlendModeColorFilter(int i, long j) {
    ColorFilter colorFilterK;
    // From SDK 29 the filter is made by BlendModeFilterFactory, which is prepared first; older
    // SDKs fall back to a PorterDuffColorFilter with the mode mapped to a PorterDuff mode. The
    // color is turned into an int ARGB value either way.
    if (Build.VERSION.SDK_INT >= 29) {
      BlendModeFilterFactory.prepare();
      colorFilterK = BlendModeFilterFactory.create(ColorConverter.toArgb(j), BitmapConfigs.toBlendMode(i));
    } else {
      colorFilterK = new PorterDuffColorFilter(ColorConverter.toArgb(j), BitmapConfigs.toPorterDuffMode(i));
    }
    this.colorFilter = colorFilterK;
    this.color = j;
    this.blendMode = i;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BlendModeColorFilter)) {
      return false;
    }
    BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj;
    int token = AlphaUtil.initToken;
    // Colors are compared through ColorUtils.sameValue rather than raw equality, and colorFilter
    // is left out because it is derived from the two compared fields.
    if (!ColorUtils.sameValue(this.color, blendModeColorFilter.color)) {
      return false;
    }
    int i = this.blendMode;
    int i2 = blendModeColorFilter.blendMode;
    return i == i2;
  }

  @Override
  public final int hashCode() {
    int token = AlphaUtil.initToken;
    // Combines the same two fields that equals compares, so equal filters hash alike.
    return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
    MathUtil.appendColorString(this.color, builder, ", blendMode=");
    builder.append((Object) BitmapConfigs.describe(this.blendMode));
    builder.append(')');
    return builder.toString();
  }
}
