// Stand-in for Compose's MutableVector: an array that grows, of which the first size entries are
// in use.
package app.collections;

public class ItemPool {
    public Object[] content = new Object[16];
    public int size;
}
