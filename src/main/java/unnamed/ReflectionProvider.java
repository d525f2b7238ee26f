package unnamed;

public class ReflectionProvider implements ReflectionFactory, NameMatcher
{
    public static ReflectionProvider instance;
    public static ReflectionProvider defaultInstance;

    public ReflectionProvider() {}

    @Override
    public ReflectionInfo createForClass(Class timeProvider)
    {
        return ResultsKt.reflect(timeProvider);
    }

    @Override
    public ReflectionInfo createForClassWithContext(Class cls,
            ReflectionContext ctx)
    {
        return createForClass(cls);
    }

    @Override
    public ReflectionInfo createForType(TypeHolder type, ReflectionContext ctx)
    {
        Class rawType = type.javaClass;

        return createForClassWithContext(rawType, ctx);
    }

    /**
     * Always false, for any name.
     */
    public boolean matchesName(CharSequence name) {
        return false;
    }
}
