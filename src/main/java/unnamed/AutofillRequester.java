/*
 * Takes four integer coordinates, writes them into the shared rectangle held by autofillState, and
 * asks the platform AutofillManager to request autofill for the options view. requestInfo.flags
 * serves as the virtual view id. The same Rect object is reused, so each call overwrites the
 * bounds left by the previous one.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillRequester extends Lambda implements QuadArgFunction {
    public final AutofillState autofillState;
    public final LayoutContext requestInfo;

    public AutofillRequester(AutofillState viewNode, LayoutContext nodeInfo) {
        // Arity 4 matches the four coordinate arguments that invoke unboxes.
        super(4);
        this.autofillState = viewNode;
        this.requestInfo = nodeInfo;
    }

    @Override // unnamed.QuadArgFunction
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        int rectLeft = ((Number) left).intValue();
        int rectTop = ((Number) top).intValue();
        int rectRight = ((Number) right).intValue();
        int rectBottom = ((Number) bottom).intValue();
        this.autofillState.rect.set(rectLeft, rectTop, rectRight, rectBottom);
        Translator api = this.autofillState.translator;
        SkyComposeView options = this.autofillState.options;
        int virtualId = this.requestInfo.flags;
        Rect rect = this.autofillState.rect;
        ((AutofillManager) api.manager).requestAutofill(options, virtualId, rect);
        return Unit.INSTANCE;
    }
}
