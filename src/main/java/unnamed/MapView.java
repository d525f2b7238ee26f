/*
 * Lets a PersistentHashMapBuilder be read and trimmed through the Set interface; both kinds share
 * size and clear and differ in membership, iteration and removal. Adding throws
 * UnsupportedOperationException in either kind. Each operation reads the builder directly, so the
 * view follows later changes to the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;

/**
 * A set view over a PersistentHashMapBuilder. Kind 0 gives the entries and any other kind gives the keys.
 * Removals and clear write through to the map.
 */
public final class MapView extends SetBase {
    // 0: view of the entries, otherwise view of the keys.
    public final byte kind;
    public final PersistentHashMapBuilder map;

    public MapView(PersistentHashMapBuilder map, byte kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override // unnamed.SetBase
    public final int computeSize() {
        // Both kinds report the map's size, since each entry has exactly one key.
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }

    @Override // unnamed.SetBase
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-null argument that is not a Map.Entry fails the cast with
                // ClassCastException before the UnsupportedOperationException is reached.
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // unnamed.SetBase
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // unnamed.SetBase
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry is contained only if its key maps to an equal value; for a null value
                // the key must also be present, because get returns null for missing keys too.
                // With {a=null}, (a, null) is contained but (b, null) is not, and any non-entry
                // gives false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object value = this.map.get(entry.getKey());
                    return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey());
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // unnamed.SetBase
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new PersistentHashMapBuilderEntriesIterator(this.map);
            default:
                // The key walk gets eight cursors, all keys iterators, so it yields keys rather
                // than entries.
                TrieNodeBaseIterator[] cursors = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new TrieNodeKeysIterator();
                }
                return new PersistentHashMapBuilderBaseIterator(this.map, cursors);
        }
    }

    @Override // unnamed.SetBase
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry is removed only if its key currently maps to an equal value, through
                // the map's two-argument remove.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    return this.map.remove(entry.getKey(), entry.getValue());
                }
                return false;
            default:
                PersistentHashMapBuilder map = this.map;
                // containsKey supplies the Set result, because the map's remove returns the old
                // value, which is null both for a missing key and for a null-valued one.
                if (map.containsKey(obj)) {
                    map.remove(obj);
                    return true;
                }
                return false;
        }
    }
}
