package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

/** ConfigMap (the saveable registry) walks its maps' slot arrays: every entry must come back. */
public class SaveableRegistryTest {
    @Test
    public void savesEveryRegisteredKeyAndHandsOutRestoredValuesInOrder() {
        Map restored = new HashMap();
        restored.put("scroll", Arrays.asList(1, 2));
        ConfigMap registry = new ConfigMap(restored, value -> true);
        for (int i = 0; i < 40; i++) {
            final int n = i;
            registry.register("key" + i, (Function0) () -> n);
        }
        registry.register("none", (Function0) () -> null);
        Map saved = registry.toMap();
        assertEquals(41, saved.size());
        assertEquals(Arrays.asList(39), saved.get("key39"));
        assertFalse(saved.containsKey("none"));
        assertEquals(1, registry.getFirst("scroll"));
        assertEquals(2, registry.getFirst("scroll"));
        // The last value is consumed with its key: it is neither handed out again nor saved.
        assertNull(registry.getFirst("scroll"));
        assertFalse(registry.toMap().containsKey("scroll"));
        assertEquals(40, registry.toMap().size());
        assertNull(registry.getFirst("other"));
    }
}
