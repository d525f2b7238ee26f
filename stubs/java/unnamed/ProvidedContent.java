// Stands in for the Compose runtime: CompositionLocalProvider(values) { content } as a content lambda a host can set.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvidedContent implements Function2 {
    public final ProvidedValue[] values;
    public final Object content;

    public ProvidedContent(ProvidedValue[] values, Object content) {
        this.values = values;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(202);
        c.startProviders(values);
        Lambdas.call2(content, c, changed);
        c.endProviders();
        c.endRestartGroup().block = this;
        return Unit.INSTANCE;
    }
}
