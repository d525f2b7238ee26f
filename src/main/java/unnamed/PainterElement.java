/*
 * A modifier element that carries a color and an optional brush. create builds a new
 * PainterModifierNode from them, and update writes them into an existing node. Alpha is fixed at
 * 1.0 and the shape at ContextOps.defaultShape in both paths.
 */
package unnamed;

final class PainterElement extends ModifierNodeBase {
  public final Brush brush;
  public final long colorValue;

  public PainterElement(long j, BrushHolder brushHolder, int i){
    super();
    // Bits of i pick defaults: bit 1 set means the unspecified color is used instead of j, and bit
    // 2 set means no brush.
    long a = (i & 1) != 0 ? AlphaUtil.unspecified : j;
    Brush brush = (i & 2) != 0 ? null : brushHolder;
    this.colorValue = a;
    this.brush = brush;
  }

  @Override
  public final boolean equals(Object obj) {
    PainterElement painterElement = obj instanceof PainterElement ? (PainterElement) obj : null;
    if (painterElement == null) {
      return false;
    }
    long j = painterElement.colorValue;
    int token = AlphaUtil.initToken;
    // Only color and brush are compared, since alpha and shape are constants here. hashCode still
    // mixes those constants in, which keeps equal elements hashing alike.
    return ColorUtils.sameValue(this.colorValue, j) && Collections2.areEqual(this.brush, painterElement.brush);
  }

  @Override
  public final DrawModifierNode create() {
    PainterModifierNode painterModifierNode = new PainterModifierNode();
    painterModifierNode.color = this.colorValue;
    painterModifierNode.brush = this.brush;
    painterModifierNode.alpha = 1.0f;
    Shape shape = ContextOps.defaultShape;
    painterModifierNode.shape = shape;
    painterModifierNode.lastSize = 9205357640488583168L;
    return painterModifierNode;
  }

  @Override
  public final int hashCode() {
    int token = AlphaUtil.initToken;
    int iHashCode = Long.hashCode(this.colorValue) * 31;
    Brush brush = this.brush;
    return ContextOps.defaultShape.hashCode() + MathUtil.hashWithFloat(1.0f, (iHashCode + (brush != null ? brush.hashCode() : 0)) * 31, 31);
  }

  @Override
  public final void update(DrawModifierNode drawModifierNode) {
    PainterModifierNode painterModifierNode = (PainterModifierNode) drawModifierNode;
    painterModifierNode.color = this.colorValue;
    painterModifierNode.brush = this.brush;
    painterModifierNode.alpha = 1.0f;
    Shape shape = painterModifierNode.shape;
    Shape shape2 = ContextOps.defaultShape;
    // A draw invalidation is requested only when the node's shape differs from the default. The
    // invalidate call after it runs on every update.
    if (!Collections2.areEqual(shape, shape2)) {
      painterModifierNode.shape = shape2;
      ComposeStateFactory.invalidateDraw(painterModifierNode);
    }
    NodeInvalidator.invalidate(painterModifierNode);
  }
}
