// Stand-in for Compose's LazyLayoutKeyIndexMap: the index of each item key of a lazy list; only its
// type is used here.
package content;

public interface ContentKeyMap {
}
