/*
 * Presents one PersistentHashMap as a read-only set through kotlin's AbstractSet, which builds the
 * rest of its Set behaviour on the size, contains and iterator methods here. Size always equals
 * the map's size. Membership and iteration depend on the variant, and iteration walks the map's
 * trie starting at its root node.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractSet;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeEntriesIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;

// Variant 0 views the entries of the map, any other variant its keys
public final class MapView2
extends AbstractSet {
    public final byte variant;
    /**
     * The backing map; this view only reads from it.
     */
    public final PersistentHashMap map;

    public MapView2(PersistentHashMap hashStorage, byte variant) {
        this.variant = variant;
        this.map = hashStorage;
    }

    @Override
    public final int getSize() {
        switch (this.variant) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.variant) {
            case 0:
                // An entry matches when the stored value equals its value. A null value matches
                // only if the key is actually present, because get also returns null for absent
                // keys. For the map {a=1}, the entry (a, 1) is contained, while (a, 2) and (b,
                // null) are not.
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    Object value = this.map.get(entry.getKey());
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                // In key mode any object, including a non-key type, is looked up with containsKey.
                return this.map.containsKey(object);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0: {
                TrieNode root = this.map.getNode$kotlinx_collections_immutable();
                // Eight cursors are made of the variant's kind, so the iterator yields entries for
                // 0 and keys otherwise.
                TrieNodeBaseIterator[] cursors = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; ++i) {
                    cursors[i] = new TrieNodeEntriesIterator();
                }
                // The anonymous subclass gives a concrete iterator over the root with these
                // cursors.
                return new PersistentHashMapBaseIterator(root, cursors) {};
            }
            default: {
                TrieNode root = this.map.getNode$kotlinx_collections_immutable();
                TrieNodeBaseIterator[] cursors = new TrieNodeBaseIterator[8];
                // Built the same way as the entries case, but with key cursors.
                for (int i = 0; i < 8; ++i) {
                    cursors[i] = new TrieNodeKeysIterator();
                }
                return new PersistentHashMapBaseIterator(root, cursors) {};
            }
        }
    }
}
