/*
 * A measure policy for subcomposition that runs a user measure block through
 * SubcomposeLayoutState. Each pass copies the layout direction, density and font scale into the
 * state's scope. It then runs the block in either the post-lookahead scope or the regular scope,
 * resetting that scope's index first. The index the block leaves behind goes into the
 * MeasureResultWrapper along with the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;

public final class SubcomposeMeasurePolicy extends MeasurePolicyBase {
  public final SubcomposeLayoutState state;
  public final Function2 measureBlock;

  public SubcomposeMeasurePolicy(SubcomposeLayoutState subcomposeLayoutState, Function2 binaryInvoker, String str) {
    super(str);
    this.state = subcomposeLayoutState;
    this.measureBlock = binaryInvoker;
  }

  @Override
  public final MeasureResult measure(Arrangement arrangement, List list, long j) {
    SubcomposeLayoutState subcomposeLayoutState = this.state;
    LayoutScopeState layoutScopeState = subcomposeLayoutState.scope;
    layoutScopeState.layoutDirection = arrangement.getLayoutDirection();
    layoutScopeState.density = arrangement.getDensity();
    layoutScopeState.fontScale = arrangement.getFontScale();
    // The post-lookahead path is used when this pass is not itself a lookahead and the root has a
    // lookahead root. The byte argument tells the wrapper which path produced the result.
    if (!arrangement.isLookingAhead() && subcomposeLayoutState.root.lookaheadRoot != null) {
      subcomposeLayoutState.postLookaheadIndex = 0;
      MeasureResult measureResult = (MeasureResult) this.measureBlock.invoke(subcomposeLayoutState.postLookaheadScope, new Constraints(j));
      int i = subcomposeLayoutState.postLookaheadIndex;
      return new MeasureResultWrapper(measureResult, subcomposeLayoutState, i, measureResult, (byte)0);
    }
    // The counter is reset before the block runs, so the value read afterwards counts only what
    // this pass did.
    subcomposeLayoutState.currentIndex = 0;
    MeasureResult measureResult2 = (MeasureResult) this.measureBlock.invoke(layoutScopeState, new Constraints(j));
    int i2 = subcomposeLayoutState.currentIndex;
    return new MeasureResultWrapper(measureResult2, subcomposeLayoutState, i2, measureResult2, (byte)1);
  }
}
