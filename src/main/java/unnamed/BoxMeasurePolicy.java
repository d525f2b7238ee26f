/*
 * Measures the children of a box and reports its size, leaving placement to BoxPlacementBlock or
 * BoxMeasureBlock. With no children the box takes the minimum constraints. With one child there is
 * a fast path. With several children, those not marked matchParentSize are measured first and set
 * the box size, which is never below the incoming minimums. Children marked matchParentSize are
 * then measured to exactly that size.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements IntrinsicMeasurePolicy {
  public final Alignment alignment;
  public final boolean propagateMinConstraints;

  /**
   * z decides whether the incoming minimum size is passed on to the children (see the mask in
   * measure).
   */
  public BoxMeasurePolicy(Alignment alignment, boolean z) {
    this.alignment = alignment;
    this.propagateMinConstraints = z;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BoxMeasurePolicy)) {
      return false;
    }
    BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
    return this.alignment.equals(boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
  }

  @Override
  public final MeasureResult measure(Arrangement arrangement, List list, long j) {
    Placeable placeableE;
    int width;
    int height;
    Placeable placeableE2;
    // An empty box reports the minimum width and height and places nothing.
    if (list.isEmpty()) {
      return arrangement.layout(Constraints.minWidth(j), Constraints.minHeight(j), EmptyList.INSTANCE, new SpringAnimationSpec((byte) 13));
    }
    long jA = j;
    if (!this.propagateMinConstraints) {
      // Clear the minimum-size bits of the packed constraints
      jA = j & ~0x1fffffffcL;
    }
    if (list.size() == 1) {
      Measurable measurable = (Measurable) list.get(0);
      Object objJ = measurable.getParentData();
      BoxChildData boxChildData = objJ instanceof BoxChildData ? (BoxChildData) objJ : null;
      // A child with no BoxChildData, or with matchParentSize false, is measured normally, and the
      // box grows to fit it.
      if (boxChildData != null ? !boxChildData.matchParentSize : true) {
        placeableE = measurable.measure(jA);
        width = Math.max(Constraints.minWidth(j), placeableE.width);
        height = Math.max(Constraints.minHeight(j), placeableE.height);
        placeableE2 = placeableE;
      } else {
        // A lone matchParentSize child has no siblings to size the box, so the box keeps its
        // minimum size and the child is forced to exactly that width and height.
        width = Constraints.minWidth(j);
        height = Constraints.minHeight(j);
        int minWidth = Constraints.minWidth(j);
        int minHeight = Constraints.minHeight(j);
        if (!((minWidth >= 0) & (minHeight >= 0))) {
          Preconditions.requireFailed("width and height must be >= 0");
        }
        placeableE2 = measurable.measure(ConstraintBuilder.build(minWidth, minWidth, minHeight, minHeight));
      }
      return arrangement.layout(width, height, EmptyList.INSTANCE, new BoxPlacementBlock(placeableE2, measurable, arrangement, width, height, this));
    }
    final Placeable[] placeableArr = new Placeable[list.size()];
    IntRef intRef = new IntRef();
    intRef.element = Constraints.minWidth(j);
    IntRef intRef2 = new IntRef();
    intRef2.element = Constraints.minHeight(j);
    int size = list.size();
    boolean z = false;
    // Example: children of 100x50 and 80x120 under zero minimums give a box of 100x120. Their
    // placeables land at their own indexes in placeableArr.
    for (int i = 0; i < size; i++) {
      Measurable measurable2 = (Measurable) list.get(i);
      Object objJ2 = measurable2.getParentData();
      BoxChildData boxChildData2 = objJ2 instanceof BoxChildData ? (BoxChildData) objJ2 : null;
      // matchParentSize children are skipped here and only flagged, because their size depends on
      // the final box size.
      if (boxChildData2 != null ? boxChildData2.matchParentSize : false) {
        z = true;
      } else {
        Placeable placeableE3 = measurable2.measure(jA);
        placeableArr[i] = placeableE3;
        intRef.element = Math.max(intRef.element, placeableE3.width);
        intRef2.element = Math.max(intRef2.element, placeableE3.height);
      }
    }
    if (z) {
      int i2 = intRef.element;
      int i3 = intRef2.element;
      // An unbounded box dimension (Integer.MAX_VALUE) gets a minimum of 0 instead of an exact
      // size. Otherwise the child is pinned, for example to exactly 100x120.
      long jA2 = ConstraintBuilder.create(i2 != Integer.MAX_VALUE ? i2 : 0, i2, i3 != Integer.MAX_VALUE ? i3 : 0, i3);
      int size2 = list.size();
      for (int i4 = 0; i4 < size2; i4++) {
        Measurable measurable3 = (Measurable) list.get(i4);
        Object objJ3 = measurable3.getParentData();
        BoxChildData boxChildData3 = objJ3 instanceof BoxChildData ? (BoxChildData) objJ3 : null;
        if (boxChildData3 != null ? boxChildData3.matchParentSize : false) {
          placeableArr[i4] = measurable3.measure(jA2);
        }
      }
    }
    // Every child has been measured in one of the two loops, so each slot of placeableArr is
    // filled before placement.
    return arrangement.layout(intRef.element, intRef2.element, EmptyList.INSTANCE, new BoxMeasureBlock(placeableArr, list, arrangement, intRef, intRef2, this, (byte) 0));
  }
}
