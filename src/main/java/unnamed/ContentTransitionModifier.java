/*
 * Layout node that animates a child's size and placement while a Transition moves between states.
 * During lookahead it measures the child and stores the child's packed size in lastSize. In the
 * main pass, when visibleState is true, it feeds lastSize into the offset, scale and alpha
 * animations and clamps the animated size to the constraints. It then places the child using a
 * SharedKey alignment that is chosen once per transition. When visibleState is false, the child is
 * placed at its measured size, and intrinsic queries always pass straight through to the child.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentTransitionModifier extends DrawModifierNode implements LayoutAlgorithm {
    public Transition transition;
    public AnimationValue offsetAnim;
    public AnimationValue scaleAnim;
    public AnimationValue alphaAnim;
    public AlignmentHolder alignmentHolder;
    public SizeHolder sizeHolder;
    public Function0 visibleState;
    public OverlayState overlayState;

    /**
     * Alignment key used while a transition is running. It is cleared once the current and target
     * states match, and is looked up only once per transition.
     */
    public SharedKey sharedKey;
    public final AnimHelper enterAnimHelper;
    public final AnimHelper exitAnimHelper;

    /**
     * Packed size from the latest lookahead pass, with width in the high 32 bits and height in the
     * low 32. The constructor and resetSize store a value that measure treats as "no stored size"
     * and replaces with the child's freshly measured size.
     */
    public long lastSize;

    public ContentTransitionModifier(Transition transition,
                                     AnimationValue offsetAnim,
                                     AnimationValue scaleAnim,
                                     AnimationValue alphaAnim,
                                     AlignmentHolder alignmentHolder,
                                     SizeHolder sizeHolder,
                                     Function0 visibleState,
                                     OverlayState overlayState) {
        this.transition = transition;
        this.offsetAnim = offsetAnim;
        this.scaleAnim = scaleAnim;
        this.alphaAnim = alphaAnim;
        this.alignmentHolder = alignmentHolder;
        this.sizeHolder = sizeHolder;
        this.visibleState = visibleState;
        this.overlayState = overlayState;
        this.lastSize = -9223372034707292160L;
        ConstraintBuilder.create(0, 0, 0, 0, 15);
        // The two helpers differ only in their byte tag. In measure, enterAnimHelper is passed to
        // the offset animation and exitAnimHelper to the alpha animation.
        this.enterAnimHelper = new AnimHelper(this, (byte) 0);
        this.exitAnimHelper = new AnimHelper(this, (byte) 1);
    }

    @Override
    public final void resetSize() {
        this.lastSize = -9223372034707292160L;
    }

    /**
     * While entering (segment PreEnter to Visible), the alignment holder's entry key is preferred,
     * falling back to the size holder's entry. Any other segment checks the two holders in the
     * reverse order. The result is null when neither holder has an entry, or when the entry
     * checked last carries no key.
     */
    public final SharedKey findSharedContent() {
        if (this.transition.segment().matches(TransitionState.PreEnter, TransitionState.Visible)) {
            TransitionEntry transitionEntry = this.alignmentHolder.anim.entry;
            if (transitionEntry != null) {
                SharedKey sharedKey = transitionEntry.alignment;
                if (sharedKey != null) {
                    return sharedKey;
                }
            }
            TransitionEntry transitionEntry2 = this.sizeHolder.anim.entry;
            if (transitionEntry2 != null) {
                return transitionEntry2.alignment;
            }
            return null;
        }

        TransitionEntry transitionEntry3 = this.sizeHolder.anim.entry;
        if (transitionEntry3 != null) {
            SharedKey sharedKey2 = transitionEntry3.alignment;
            if (sharedKey2 != null) {
                return sharedKey2;
            }
        }
        TransitionEntry transitionEntry4 = this.alignmentHolder.anim.entry;
        if (transitionEntry4 != null) {
            return transitionEntry4.alignment;
        }
        return null;
    }

    @Override
    public final MeasureResult measure(Arrangement arrangement, Measurable measurable, long constraints) {
        // Once the transition settles, the key is dropped so the next transition looks it up
        // again. While a transition runs, the first key found is kept throughout, with TOP_LEFT as
        // the fallback when none is found.
        if (this.transition.currentState() == this.transition.targetState.getValue()) {
            this.sharedKey = null;
        } else if (this.sharedKey == null) {
            SharedKey found = findSharedContent();
            this.sharedKey = found == null ? DisplayBoundsPolicy.TOP_LEFT : found;
        }

        // Lookahead measures the child without animation and records its size for the main pass to
        // animate from.
        if (arrangement.isLookingAhead()) {
            Placeable placeable = measurable.measure(constraints);
            // Packing example: width 300 and height 200 give (300L << 32) | 200. The low mask
            // stops sign-extended height bits from overwriting the width half.
            long packedSize = ((long) placeable.width << 32) | placeable.height & 0xFFFFFFFFL;
            this.lastSize = packedSize;

            return arrangement.layout(
                    (int) (packedSize >> 32),
                    (int) (packedSize & 0xFFFFFFFFL),
                    EmptyList.EMPTY,
                    new ByteDispatchAction(placeable, (byte) 3)
            );
        }

        // Animated path, taken only while visibleState returns true.
        if ((Boolean) this.visibleState.invoke()) {
            OverlayState state = this.overlayState;
            AnimationValue animation = state.animation;
            Transition transition = state.transition;
            AlignmentHolder alignmentHolder = state.alignmentHolder;
            SizeHolder sizeHolder = state.sizeHolder;

            AnimatedValue biasAnim = null;
            // A bias animation exists only when the overlay state has an animation; otherwise
            // BiasLambda receives null.
            if (animation != null) {
                biasAnim = animation.animate(new TransitionKey(alignmentHolder, sizeHolder, (byte) 0), new TransitionKey(alignmentHolder, sizeHolder, (byte) 1));
            }

            transition.currentState();
            BiasLambda biasLambda = new BiasLambda(biasAnim, null, null, (byte) 1);

            Placeable placeable = measurable.measure(constraints);
            long contentPackedSize = ((long) placeable.width << 32) | placeable.height & 0xFFFFFFFFL;

            // With no lookahead size stored, the animations start from the size just measured.
            long lastContentSize = Comparison.equal(this.lastSize, -9223372034707292160L) ? contentPackedSize : this.lastSize;

            AnimationValue animationValue = this.offsetAnim;
            AnimatedValue offsetAnimValue = null;

            if (animationValue != null) {
                LayoutLambda lambda = new LayoutLambda(this, lastContentSize, (byte) 0);
                offsetAnimValue = animationValue.animate(enterAnimHelper, lambda);
            }

            // The size from offsetAnim, or the measured size when that animation is null, is
            // clamped to the incoming constraints and becomes this node's own layout size.
            long totalPackedSize = ConstraintBuilder.constrainSize(constraints,
                    offsetAnimValue != null ? ((Comparison) offsetAnimValue.getValue()).value : contentPackedSize);

            // The scale and alpha values stay 0 when their animation is null, so placement then
            // depends on alignment alone.
            long scaleOffset = 0;
            if (scaleAnim != null) {
                LayoutLambda lambda = new LayoutLambda(this, lastContentSize, (byte) 1);
                AnimatedValue scaleAnimValue = scaleAnim.animate(NodeCallback.SCALE_SPEC, lambda);
                LongUtils result = (LongUtils) scaleAnimValue.getValue();
                scaleOffset = result.packed;
            }

            long alphaOffset = 0;
            AnimationValue alphaAnimValue = this.alphaAnim;
            if (alphaAnimValue != null) {
                LayoutLambda lambda = new LayoutLambda(this, lastContentSize, (byte) 2);
                AnimatedValue result = alphaAnimValue.animate(exitAnimHelper, lambda);
                LongUtils valueResult = (LongUtils) result.getValue();
                alphaOffset = valueResult.packed;
            }

            long alignment = 0;
            SharedKey shared = this.sharedKey;
            if (shared != null) {
                // Aligns the lookahead content size inside the final size, always using
                // left-to-right direction.
                alignment = shared.calculateAlignment(lastContentSize, totalPackedSize, LayoutDirection.Ltr);
            }

            // The placement offset is the alignment plus the alpha animation's packed value. The
            // scale value goes to DispatchLambda separately.
            long finalOffset = LongUtils.add(alignment, alphaOffset);

            return arrangement.layout(
                    (int) (totalPackedSize >> 32),
                    (int) (totalPackedSize & 0xFFFFFFFFL),
                    EmptyList.EMPTY,
                    new DispatchLambda(placeable, finalOffset, scaleOffset, biasLambda)
            );
        }

        // Not visible: the child is measured and laid out at its own size with no animation.
        Placeable placeable = measurable.measure(constraints);
        return arrangement.layout(
                placeable.width,
                placeable.height,
                EmptyList.EMPTY,
                new ByteDispatchAction(placeable, (byte) 4)
        );
    }

    /**
     * All four intrinsic queries ignore the transition and report the child's own values.
     */
    @Override
    public final int minIntrinsicWidth(BoxState boxState, Measurable intrinsicMeasurable, int height) {
        return intrinsicMeasurable.minIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(BoxState boxState, Measurable intrinsicMeasurable, int width) {
        return intrinsicMeasurable.minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(BoxState boxState, Measurable intrinsicMeasurable, int height) {
        return intrinsicMeasurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(BoxState boxState, Measurable intrinsicMeasurable, int width) {
        return intrinsicMeasurable.maxIntrinsicHeight(width);
    }
}
