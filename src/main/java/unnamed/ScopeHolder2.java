/*
 * Holds a canvas state together with a coroutine scope built for it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScopeHolder2 {
    public final CanvasState source;
    public final CoroutineScope scope;
    public static final ScopeConfig DEFAULT_SCOPE = new ScopeConfig(ExceptionHandler.KEY);

    public ScopeHolder2(CanvasState source) {
        this.source = source;
        HandlerDispatcher defaultStyle = DefaultValues.defaultTextStyle;
        ScopeConfig defaultScope = DEFAULT_SCOPE;
        // The scope's context combines DEFAULT_SCOPE, the dispatcher in
        // DefaultValues.defaultTextStyle and a NonFatalHandler; adding EmptyCoroutineContext
        // leaves it unchanged.
        this.scope = CoroutineBuilders.createScope(CoroutineContext.DefaultImpls.plus(defaultScope, defaultStyle).plus(EmptyCoroutineContext.INSTANCE).plus(new NonFatalHandler(null)));
    }
}
