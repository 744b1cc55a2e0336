// Stand-in for Compose's LazyItemScope: the receiver of an item of a lazy list.
package lazy;

public interface ContentScope {
    ContentScope INSTANCE = new ContentScope() {
    };
}
