package unnamed;

public final class CompletableValue extends NodeBase implements ValueSource {

    public SwitchLambda owner;

    /**
     * Always reports Pending; this node never yields a completed value.
     */
    @Override
    public final Object getResult() {
        return Pending.INSTANCE;
    }
}
