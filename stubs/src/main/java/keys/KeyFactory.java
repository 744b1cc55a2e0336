// Stand-in for Compose's LazyLayoutItemProvider as the item reuse policy reads it: the content
// type of an item's slot id.
package keys;

public interface KeyFactory {
    Object keyOf(Object slotId);
}
