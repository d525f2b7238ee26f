// Stands in for Compose runtime's Saver (how rememberSaveable turns a value into a saveable one and back).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateSaver {
    /** (SaverScope, value) to a saveable value. */
    public final Function2 save;
    /** The saved value back to a value. */
    public final Function1 restore;
    public final byte kind;

    public StateSaver(Function2 save, Function1 restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }
}
