package unnamed;

public final class ChainedAction implements Drawable {
    public final byte kind;
    public final Drawable first;
    public final Drawable second;

    public ChainedAction(Drawable drawable, Drawable drawable2, byte b) {
        this.kind = b;
        this.first = drawable;
        this.second = drawable2;
    }

    /**
     * Both kinds do the same thing: first runs, then second, with the same argument. If first
     * throws, second does not run.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitResult unitResult = UnitResult.INSTANCE;
        Drawable drawable = this.second;
        Drawable drawable2 = this.first;
        switch (b) {
            case 0:
                drawable2.invoke(obj);
                drawable.invoke(obj);
                return unitResult;
            default:
                drawable2.invoke(obj);
                drawable.invoke(obj);
                return unitResult;
        }
    }
}
