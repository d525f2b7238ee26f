/*
 * Function1 whose behaviour is picked by kind, with the three captured objects playing different
 * roles in each case. Kind 0 tests one node of a tree traversal as a drag-and-drop target, kind 1
 * sets a graphics layer's alpha, scale and pivot from optional holders, and any other kind filters
 * candidates during a focus search.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda extends Lambda implements Function1 {
    public final byte kind;
    public final Object target;
    public final Object source;
    public final Object callback;

    public DispatchLambda(Object target, Object source, Object callback, byte kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.callback = callback;
    }

    @Override // unnamed.Function
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // A node matches only if the owner's drag-and-drop manager lists it as pending and it
            // passes the hit test at the position taken from callback; nodes that are not pending
            // skip the hit test. The first match is stored in target and stops the traversal.
            case 0: {
                TraversableNode node = (TraversableNode) obj;
                DragTargetNode dragTarget = (DragTargetNode) node;
                TraversalAction traversalAction;
                if (((DragHandler) ((SkyComposeView) ModifierUtils.requireOwner((DragTargetNode) this.source)).getDragAndDropManager()).pending.contains(dragTarget)
                        && ModifierFactory.hitTest(dragTarget, Collections2.positionOf((Matrix2) this.callback))) {
                    ((ResultHolder) this.target).value = node;
                    traversalAction = TraversalAction.CancelTraversal;
                } else {
                    traversalAction = TraversalAction.ContinueTraversal;
                }
                return traversalAction;
            }
            // Alpha comes from target and both scales from source, each 1.0 when its holder is
            // null; with only source present holding 0.5, the layer keeps alpha 1.0 and gets
            // scaleX and scaleY 0.5.
            case 1: {
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                SubtitleHolder subtitleHolder = (SubtitleHolder) this.source;
                SubtitleHolder subtitleHolder2 = (SubtitleHolder) this.target;
                graphicsLayerState.setAlpha(subtitleHolder2 != null ? ((Number) subtitleHolder2.getValue()).floatValue() : 1.0f);
                graphicsLayerState.setScaleX(subtitleHolder != null ? ((Number) subtitleHolder.getValue()).floatValue() : 1.0f);
                graphicsLayerState.setScaleY(subtitleHolder != null ? ((Number) subtitleHolder.getValue()).floatValue() : 1.0f);
                SubtitleHolder subtitleHolder3 = (SubtitleHolder) this.callback;
                long transformOrigin;
                // When a callback holder is present, the layer pivots at its packed origin.
                if (subtitleHolder3 != null) {
                    transformOrigin = ((LongUtils) subtitleHolder3.getValue()).packed;
                } else {
                    transformOrigin = TransformOrigin.CENTER;
                }
                graphicsLayerState.setTransformOrigin(transformOrigin);
                return Unit.INSTANCE;
            }
            // The node held in target is rejected with false, reaching the focus owner's root node
            // goes to throwIllegalState, and every other node is judged by the callback.
            default: {
                FocusNode focusNode = (FocusNode) obj;
                boolean result;
                if (Collections2.isSame(focusNode, (FocusNode) this.target)) {
                    result = false;
                } else {
                    if (Collections2.isSame(focusNode, ((FocusOwnerState) this.source).rootNode)) {
                        CurveFunction.throwIllegalState("Focus search landed at the root.");
                        return null;
                    }
                    result = (Boolean) ((Function1) this.callback).invoke(focusNode);
                }
                return result;
            }
        }
    }
}
