/*
 * A deferred task on a host node whose byte mode picks what it does. In mode 0 it reads the
 * current Indication through ModifierFactory.create with IndicationLocal, stores it on the host
 * and, when it replaces a different non-null indication, drops the host's indication node and
 * calls reattach. Any other mode invokes the host's interactionSource and returns TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableIndicationTask implements Function0 {

    public final byte mode;

    public final Host activity;

    public ClickableIndicationTask(Host host, byte mode) {
        this.mode = mode;
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Host host = this.activity;
                Indication indication = (Indication) ModifierFactory.create(host, IndicationLocal.INSTANCE);
                if (!(indication instanceof Indication)) {
                    StringBuilder sb = new StringBuilder("clickable only supports Indication instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement Indication, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: ");
                    sb.append(indication);
                    Require.check(sb.toString());
                }

                // The old value is kept so the comparison below can decide whether the node has to
                // be rebuilt.
                Indication prevIndication = host.indication;
                host.indication = indication;

                // Nothing is rebuilt on the first assignment, when the old value is null, or when
                // the new indication equals the old one.
                if (prevIndication != null && !LangUtil.equal(indication, prevIndication)) {
                    DrawModifierNode node = host.indicationNode;
                    // The reset runs when a node exists or when the host isn't attached. An
                    // attached host that has no node is left unchanged.
                    if (node != null || !host.attached) {
                        if (node != null) {
                            host.detachNode(node);
                        }

                        // The field is cleared before reattach, so reattach runs with no
                        // indication node recorded.
                        host.indicationNode = null;
                        host.reattach();
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                this.activity.interactionSource.invoke();
                return Boolean.TRUE;
            }
        }
    }
}
