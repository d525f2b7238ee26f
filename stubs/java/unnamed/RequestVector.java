// Stands in for Compose runtime's MutableVector as bring-into-view keeps its requests and the hit-path tracker its nodes (content array + size).
package unnamed;

import java.util.Arrays;

public final class RequestVector {
    public Object[] content;
    public int size;

    public RequestVector() {
        this(new Object[16]);
    }

    public RequestVector(Object[] content) {
        this.content = content;
    }

    public void add(int index, Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    public Object removeAt(int index) {
        Object element = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return element;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            // Matches by identity, unlike Compose's MutableVector.remove, which matches with
            // equals().
            if (content[i] == element) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }
}
