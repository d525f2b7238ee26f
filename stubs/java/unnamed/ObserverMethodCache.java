// Stands in for androidx.lifecycle's ClassesInfoCache: an observer class's annotated methods, found once.
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObserverMethodCache {
    public static final ObserverMethodCache INSTANCE = new ObserverMethodCache();

    public final HashMap<Class<?>, ObserverMethods> infoByClass = new HashMap<>();

    /**
     * Collects the class's methods marked OnLifecycleEvent, with those of its superclass and
     * interfaces, and keeps the result. declaredMethods null means the class's own.
     */
    public ObserverMethods createInfo(Class<?> cls, Method[] declaredMethods) {
        HashMap<LifecycleEvent, List<Method>> handlers = new HashMap<>();
        Class<?> superclass = cls.getSuperclass();
        if (superclass != null) {
            addAll(handlers, info(superclass).handlersByEvent);
        }
        for (Class<?> i : cls.getInterfaces()) {
            addAll(handlers, info(i).handlersByEvent);
        }
        Method[] methods = declaredMethods != null ? declaredMethods : cls.getDeclaredMethods();
        for (Method method : methods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length > 0 && !LifecycleSource.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException(method + ": the first parameter must take the lifecycle owner");
            }
            if (params.length > 1 && (params[1] != LifecycleEvent.class || annotation.value() != LifecycleEvent.ON_ANY)) {
                throw new IllegalArgumentException(method + ": only an ON_ANY method may take the event");
            }
            if (params.length > 2) {
                throw new IllegalArgumentException(method + ": at most the owner and the event");
            }
            method.setAccessible(true);
            handlers.computeIfAbsent(annotation.value(), e -> new ArrayList<>()).add(method);
        }
        ObserverMethods info = new ObserverMethods(handlers);
        infoByClass.put(cls, info);
        return info;
    }

    private ObserverMethods info(Class<?> cls) {
        ObserverMethods existing = infoByClass.get(cls);
        return existing != null ? existing : createInfo(cls, null);
    }

    /**
     * Lists compare Method objects, so an override declared in a subclass is kept beside the
     * inherited method; ClassesInfoCache keys handlers by method name and call type, keeps one,
     * and throws when the same method carries two different events.
     */
    private static void addAll(HashMap<LifecycleEvent, List<Method>> into, Map<LifecycleEvent, List<Method>> from) {
        for (Map.Entry<LifecycleEvent, List<Method>> e : from.entrySet()) {
            List<Method> list = into.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
            for (Method m : e.getValue()) {
                if (!list.contains(m)) {
                    list.add(m);
                }
            }
        }
    }
}
