// Stands in for Compose animation's AnimationState(Float) as the wheel scroll keeps one: how far it has moved so far.
package unnamed;

public final class AnimationStates {
    public float value;

    private AnimationStates(float value) {
        this.value = value;
    }

    public static AnimationStates create(float initial) {
        return new AnimationStates(initial);
    }
}
