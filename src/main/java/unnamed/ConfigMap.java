/*
 * Keeps two string-keyed maps of lists. The static map is copied once from the constructor's base
 * map, and getFirst hands out its values one at a time. The dynamic map holds provider lists added
 * through register. toMap merges both into a new HashMap: static lists are copied as they stand,
 * and every dynamic provider is invoked, with each non-null result checked by the evaluator.
 * staticMap stays null for a null or empty base map, and dynamicMap is created on the first
 * register call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConfigMap implements ConfigRegistry {
    public ObjectMap dynamicMap;
    public final Function1 evaluator;
    public final ObjectMap staticMap;

    public ConfigMap(Map baseMap, Function1 evaluator) {
        this.evaluator = evaluator;
        ObjectMap map;
        // A null or empty base map leaves staticMap null, which toMap and getFirst treat as having
        // no static entries.
        if (baseMap != null && !baseMap.isEmpty()) {
            map = new ObjectMap(baseMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) baseMap.entrySet()) {
                map.set(entry.getKey(), entry.getValue());
            }
        } else {
            map = null;
        }
        staticMap = map;
    }

    @Override
    public final CanvasState register(String key, Function0 action) {
        // The loop is only a blank check. The first non-whitespace character ends it and registers
        // the key exactly as given, untrimmed, so " a " is stored with its spaces.
        int length = key.length();
        for (int i = 0; i < length; i++) {
            if (!JvmCompatUtils.isWhitespace(key.charAt(i))) {
                ObjectMap dm = this.dynamicMap;
                if (dm == null) {
                    dm = new ObjectMap();
                    this.dynamicMap = dm;
                }
                Object entry = dm.get(key);
                if (entry == null) {
                    entry = new ArrayList<>();
                    dm.set(key, entry);
                }
                ((List) entry).add(action);
                return new CanvasState(dm, key, action);
            }
        }
        // Reached only when the key is empty or every character is whitespace.
        Checks.throwIllegalArgument("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean isValid(Object value) {
        return (Boolean) evaluator.invoke(value);
    }

    @Override
    public final Map toMap() {
        // Optimize empty case
        ObjectMap staticMap = this.staticMap;
        // With neither map present, the shared empty instance is returned without allocating a
        // HashMap.
        if (staticMap == null && this.dynamicMap == null) {
            return EmptyList.INSTANCE;
        }

        // Construct map containing the sum of the two maps
        int staticSize = staticMap != null ? staticMap.size : 0;
        ObjectMap dynamicMap = this.dynamicMap;
        int dynamicSize = dynamicMap != null ? dynamicMap.size : 0;
        Map map = new HashMap<>(staticSize + dynamicSize);

        // Copy the entries of the static map, walking the occupied slots group by group
        if (staticMap != null) {
            Object[] keys = staticMap.keys;
            Object[] values = staticMap.values;
            long[] metadata = staticMap.metadata;
            // With fewer than two metadata words lastGroup is negative, and no static entries are
            // read.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // A group is skipped only when every byte has its high bit set and its low bit
                    // clear. The per-slot test below treats any byte of 128 or more as unoccupied,
                    // so a skipped group holds no entries.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group before the last scans 8 slots. Example: with lastGroup 2 and
                        // group 1, 1-2 is -1, ~(-1) is 0, and the count is 8. At group ==
                        // lastGroup the difference is 0, ~0 >>> 31 is 1, only 7 slots are scanned,
                        // and the walk then stops.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                // The entry index is group*8 plus slot, so group 2, slot 3 is
                                // entry 19.
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List list = (List) values[index];
                                // Static lists go in unchanged, with no provider calls and no
                                // validation.
                                map.put((String) key, list);
                            }
                            // Each metadata byte describes one slot, lowest byte first; shifting
                            // right by 8 brings the next slot's byte down.
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }

        // Evaluate the registered providers of the dynamic map
        if (dynamicMap != null) {
            Object[] keys = dynamicMap.keys;
            Object[] values = dynamicMap.values;
            long[] metadata = dynamicMap.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // The walk matches the static copy, except that finishing the last group
                        // returns the completed map directly.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                String key = (String) keys[index];
                                List list = (List) values[index];
                                // A single provider yields a one-element list, and a null result
                                // leaves the key out entirely. For example, a provider returning
                                // "x" gives key -> ["x"].
                                if (list.size() == 1) {
                                    Object value = ((Function0) list.get(0)).invoke();
                                    if (value != null) {
                                        if (!isValid(value)) {
                                            String message = ComposeStateFactory.describeInvalidValue(value);
                                            // One invalid value aborts the whole merge with
                                            // IllegalStateException, and the partly filled map is
                                            // dropped.
                                            throw new IllegalStateException(message.toString());
                                        }
                                        map.put(key, JvmCompatUtils.singletonList(value));
                                    }
                                } else {
                                    int size = list.size();
                                    ArrayList destination = new ArrayList<>(size);
                                    for (int item = 0; item < size; item++) {
                                        Object value = ((Function0) list.get(item)).invoke();
                                        // With several providers a null result stays in the list
                                        // as null, while each non-null result must pass isValid.
                                        // So [() -> null, () -> "y"] yields [null, "y"].
                                        if (value != null && !isValid(value)) {
                                            String message = ComposeStateFactory.describeInvalidValue(value);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        destination.add(value);
                                    }
                                    // A dynamic key equal to a static key replaces the static
                                    // list, because this pass runs after the static copy.
                                    map.put(key, destination);
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            return map;
                        }
                    }
                    if (group == lastGroup) {
                        return map;
                    }
                    group++;
                }
            }
        }

        return map;
    }

    @Override
    public final Object getFirst(String key) {
        // Only the static map is consulted; registered providers are never returned here.
        ObjectMap staticMap = this.staticMap;
        List list;
        if (staticMap != null) {
            list = (List) staticMap.getOrNull(key);
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            // When more values remain, the key is rebound to the tail, so [a, b, c] returns a and
            // leaves [b, c]. A one-element list is consumed with its key, so a second call returns
            // null and toMap no longer saves it.
            if (list.size() > 1 && staticMap != null) {
                // keep the remaining values for later lookups
                List rest = list.subList(1, list.size());
                // A negative findInsertIndex result is complemented into a slot index, and the key
                // and the tail list are written straight into that slot's arrays.
                int index = staticMap.findInsertIndex(key);
                if (index < 0) {
                    index = ~index;
                }
                staticMap.keys[index] = key;
                staticMap.values[index] = rest;
            } else {
                // staticMap is non-null in this branch, because the list was found in it.
                staticMap.remove(key);
            }
            return list.get(0);
        }
        // A missing key, an empty list or an absent static map all give null.
        return null;
    }
}
