/*
 * Acts as a coroutine-context exception handler that, on Android API levels below 28, passes each
 * exception to the thread pre-handler returned by calling Thread.getUncaughtExceptionPreHandler
 * through reflection. The result of that lookup, a Method or null, is cached in _preHandler so
 * later calls skip reflection. On API 28 and above the handler does nothing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Forwards exceptions to the thread's uncaught-exception pre-handler on API levels below 28.
 */
public final class AndroidExceptionHandler extends CoroutineContextElement implements ExceptionHandler {
   // Holds this until the reflective lookup has run, then the found Method or null.
   private volatile Object _preHandler = this;

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      if (Build.VERSION.SDK_INT >= 28) {
         return;
      }
      Object cached = _preHandler;
      Method preHandlerGetter;
      // Comparing with this tells "not yet looked up" apart from a cached null, so a failed lookup
      // is never retried; two threads arriving together may both run the lookup.
      if (cached != this) {
         preHandlerGetter = (Method) cached;
      } else {
         try {
            preHandlerGetter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class<?>[]) null);
            // The getter is invoked below with a null receiver and no arguments, so only a public
            // static method is kept.
            if (!Modifier.isPublic(preHandlerGetter.getModifiers()) || !Modifier.isStatic(preHandlerGetter.getModifiers())) {
               preHandlerGetter = null;
            }
         } catch (Throwable e) {
            preHandlerGetter = null;
         }
         _preHandler = preHandlerGetter;
      }
      Object preHandler = (preHandlerGetter != null) ? preHandlerGetter.invoke((Object) null, new Object[]{}) : null;
      Object handlerOrNull = preHandler;
      // A missing getter, a null result or an object of any other type all end with no handler
      // being called.
      if (!(preHandler instanceof Thread.UncaughtExceptionHandler)) {
         handlerOrNull = null;
      }


      Thread.UncaughtExceptionHandler exceptionHandler = (Thread.UncaughtExceptionHandler) handlerOrNull;
      if (exceptionHandler != null) {
         exceptionHandler.uncaughtException(Thread.currentThread(), exception);
      }
   }

   public AndroidExceptionHandler() {
      super(ExceptionHandler.KEY);
   }
}
