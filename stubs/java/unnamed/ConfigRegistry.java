// Stands in for the Compose runtime's SaveableStateRegistry: what rememberSaveable registers its value providers with.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface ConfigRegistry {
    /** Registers a provider of the value to save under key; the entry it returns stands for it. */
    CanvasState register(String key, Function0 provider);

    /** Whether value can be saved. */
    boolean isValid(Object value);

    /** The values to save now, by key. */
    Map toMap();

    /** The first restored value under key, or null. */
    Object getFirst(String key);
}
