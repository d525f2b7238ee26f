/*
 * Adapts lifecycle events to one of three observer styles chosen by kind. With 0 it forwards to
 * LifecycleCallbacks and then to an optional chained xf0 held in info; with 1 it runs a Runnable
 * on ON_START; with any other value it calls handler lists cached per class. The one-argument
 * constructor always builds kind 2 from the target's class, while the three-argument one takes the
 * kind and both objects as given.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements xf0 {
    public final Object info;
    public final byte kind;
    public final Object target;

    public LifecycleEventAdapter(Object observerTarget) {
        this.kind = (byte) 2;
        this.target = observerTarget;
        ObserverMethodCache cache = ObserverMethodCache.INSTANCE;
        Class<?> cls = observerTarget.getClass();
        // The per-class ObserverMethods comes from the shared cache when present; on a miss,
        // createInfo builds it from the class.
        ObserverMethods methods = (ObserverMethods) cache.infoByClass.get(cls);
        this.info = methods == null ? cache.createInfo(cls, null) : methods;
    }

    @Override
    public final void e(LifecycleSource source, LifecycleEvent event) {
        byte b = this.kind;
        Object obj = this.target;
        Object obj2 = this.info;
        switch (b) {
            case 0:
                LifecycleCallbacks callbacks = (LifecycleCallbacks) obj;
                switch (event) {
                    // ON_CREATE, ON_PAUSE and ON_DESTROY call nothing on the callbacks but still
                    // fall through to the chained observer below.
                    case ON_CREATE:
                        break;
                    case ON_START:
                        callbacks.onStart(source);
                        break;
                    case ON_RESUME:
                        callbacks.onResume(source);
                        break;
                    case ON_PAUSE:
                        break;
                    case ON_STOP:
                        callbacks.onStop(source);
                        break;
                    case ON_DESTROY:
                        break;
                    // ON_ANY serves only as a handler key, so receiving it as an event is rejected
                    // and nothing is forwarded.
                    case ON_ANY:
                        CurveFunction.throwIllegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        CurveFunction.throwAbort();
                        return;
                }
                xf0 observer = (xf0) obj2;
                if (observer != null) {
                    observer.e(source, event);
                    return;
                }
                return;
            case 1:
                // The adapter removes itself from the lifecycle before running the Runnable, so it
                // acts on only the first ON_START it receives.
                if (event == LifecycleEvent.ON_START) {
                    ((ObservableLifecycle) obj).removeObserver(this);
                    ((Runnable) obj2).run();
                    return;
                }
                return;
            default:
                ObserverMethods methods = (ObserverMethods) obj2;
                Object observerTarget = (Object) obj;
                HashMap hashMap = methods.handlersByEvent;
                // Handlers registered for the exact event run first, then those registered under
                // ON_ANY, each with the same source and event.
                ObserverMethods.invokeHandlers((List) hashMap.get(event), source, event, observerTarget);
                ObserverMethods.invokeHandlers((List) hashMap.get(LifecycleEvent.ON_ANY), source, event, observerTarget);
                return;
        }
    }

    public LifecycleEventAdapter(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.info = obj2;
    }
}
