// Stands in for androidx.lifecycle's ClassesInfoCache.CallbackInfo: an observer class's methods per event.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public final class ObserverMethods {
    public final HashMap<LifecycleEvent, List<Method>> handlersByEvent;

    public ObserverMethods(HashMap<LifecycleEvent, List<Method>> handlersByEvent) {
        this.handlersByEvent = handlersByEvent;
    }

    /** Calls each method with as many of (owner, event) as it takes; null handlers call nothing. */
    public static void invokeHandlers(List handlers, LifecycleSource source, LifecycleEvent event, Object target) {
        // Runs only the list it is given; CallbackInfo.invokeCallbacks also runs the ON_ANY
        // handlers after the event's own.
        if (handlers == null) {
            return;
        }
        for (Object handler : handlers) {
            Method method = (Method) handler;
            try {
                switch (method.getParameterCount()) {
                    case 0:
                        method.invoke(target);
                        break;
                    case 1:
                        method.invoke(target, source);
                        break;
                    default:
                        method.invoke(target, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("lifecycle observer method " + method + " threw", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
