// Stands in for kotlin.collections.CollectionsKt.toList / toMutableList as R8 merged them.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class xh {
    private xh() {
    }

    public static List W0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List X0(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }
}
