/*
 * Frame callback that starts an animation run at the frame time it receives. It hands the run to
 * ComposerUtils.runAnimation and then publishes the run through a shared object reference.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TransitionStarter implements Function1 {
    public final Ref.ObjectRef result;
    public final Object key;
    public final Timeline timeline;
    public final AnimationVector spec;
    public final AnimState state;
    public final float amount;
    public final Function1 onUpdate;

    public TransitionStarter(Ref.ObjectRef result, Object key, Timeline timeline, AnimationVector spec, AnimState state, float amount, Function1 onUpdate) {
        this.result = result;
        this.key = key;
        this.timeline = timeline;
        this.spec = spec;
        this.state = state;
        this.amount = amount;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTime = (Long) obj;
        Timeline headNode = this.timeline;
        VectorConverter source = headNode.getSource();
        Object head = headNode.getHead();
        AnimState effect = this.state;
        StateCallback callback = new StateCallback(effect, (byte) 1);
        Object componentId = this.key;
        AnimationVector motionSpec = this.spec;
        // The run starts from the timeline's converter and head value. The frame time fills both
        // time arguments, and the callback is bound to the animation state with kind 1.
        AnimationRun run = new AnimationRun(componentId, source, motionSpec, frameTime, head, frameTime, callback);
        ComposerUtils.runAnimation(run, frameTime, this.amount, headNode, effect, this.onUpdate);
        // The reference is set only after runAnimation returns, so during that call it still holds
        // its earlier value.
        this.result.element = run;
        return Unit.INSTANCE;
    }
}
