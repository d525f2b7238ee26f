/*
 * Builds KClass objects by sending every path through createForClass, which delegates to
 * ResultsKt.reflect on a raw Class. createForType takes the holder's javaClass, and
 * createForClassWithContext drops its context argument. matchesName returns false for every input.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KClass;

public class ReflectionProvider implements ReflectionFactory, NameMatcher
{
    public static ReflectionProvider instance;
    public static ReflectionProvider defaultInstance;

    public ReflectionProvider() {}

    @Override
    public KClass createForClass(Class timeProvider)
    {
        return ResultsKt.reflect(timeProvider);
    }

    @Override
    public KClass createForClassWithContext(Class cls,
            KDeclarationContainer ctx)
    {
        return createForClass(cls);
    }

    @Override
    public KClass createForType(TypeHolder type, KDeclarationContainer ctx)
    {
        Class rawType = type.javaClass;

        return createForClassWithContext(rawType, ctx);
    }

    public boolean matchesName(CharSequence name) {
        return false;
    }
}
