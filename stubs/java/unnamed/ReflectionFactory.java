// Stands in for kotlin.jvm.internal.ReflectionFactory's class-reference methods as the bundled provider implements them.
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public interface ReflectionFactory {
    KClass createForClass(Class javaClass);

    KClass createForClassWithContext(Class javaClass, KDeclarationContainer context);

    KClass createForType(TypeHolder type, KDeclarationContainer context);
}
