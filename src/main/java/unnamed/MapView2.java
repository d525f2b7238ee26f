package unnamed;

import java.util.Iterator;
import java.util.Map;

// Variant 0 views the entries of the map, any other variant its keys
public final class MapView2
extends AbstractSetView {
    public final byte variant;
    public final HashStorage map;

    public MapView2(HashStorage hashStorage, byte variant) {
        this.variant = variant;
        this.map = hashStorage;
    }

    @Override
    public final int a() {
        switch (this.variant) {
            case 0:
                return this.map.count;
            default:
                return this.map.count;
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.variant) {
            case 0:
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    // A null value needs the containsKey check to tell a missing key from one
                    // stored with null.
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
                return this.map.containsKey(object);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0: {
                TrieNode root = this.map.root;
                // Eight cursors are made with the variant byte, so the iterator yields entries for
                // 0 and keys otherwise.
                SlotCursor[] cursors = new SlotCursor[8];
                for (int i = 0; i < 8; ++i) {
                    cursors[i] = new SlotCursorImpl((byte) 0);
                }
                return new SlotIterator(root, cursors);
            }
            default: {
                TrieNode root = this.map.root;
                SlotCursor[] cursors = new SlotCursor[8];
                for (int i = 0; i < 8; ++i) {
                    cursors[i] = new SlotCursorImpl((byte) 1);
                }
                return new SlotIterator(root, cursors);
            }
        }
    }
}
