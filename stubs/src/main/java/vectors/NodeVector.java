// Stand-in for Compose's MutableVector: its items (content, the first size of them used).
package vectors;

import java.util.Arrays;

public final class NodeVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    // Added for app.util.ViewExtensions: remove at an index, and whether it holds anything.
    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public boolean contains(Object item) {
        for (int i = 0; i < size; i++) {
            // Compares by identity, while Compose's MutableVector.contains compares with equals.
            if (content[i] == item) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
