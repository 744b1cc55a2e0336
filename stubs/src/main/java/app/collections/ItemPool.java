// Stand-in for Compose's MutableVector: an array that grows, of which the first size entries are
// in use.
package app.collections;

import java.util.Arrays;

public class ItemPool {
    public Object[] content = new Object[16];
    public int size;

    // Added for app.util.ViewExtensions: add at the end, growing the array when it is full, remove
    // at an index, and whether it holds anything.
    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
