/*
 * Implements ProviderKey by keeping the one FinishComposingTextCommandFactory given at
 * construction in a final public field.
 */
package unnamed;

public final class ShowerSource implements ProviderKey {

    public final FinishComposingTextCommandFactory provider;

    public ShowerSource(FinishComposingTextCommandFactory finishComposingTextCommandFactory) {
        this.provider = finishComposingTextCommandFactory;
    }
}
