// Stand-in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem: a full-span
// item at an adapter position (index).
package recycler;

public final class PendingEntry {
    public int index;
}
