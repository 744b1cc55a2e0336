// Stand-in for AndroidX RecyclerView's Adapter (minified name): a() item count, i() creates a row
// holder, g() binds an item into it; notifyDataSetChanged has the list it is set on build its rows
// again.
package L1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class H_2 {
    /** The list this adapter is set on, if any. */
    public RecyclerView attached;

    public void notifyDataSetChanged() {
        if (attached != null && attached.getAdapter() == this) {
            attached.setAdapter(this);
        }
    }

    public abstract int a();

    public abstract void g(i0_2 holder, int position);

    public abstract i0_2 i(RecyclerView parent, int viewType);
}
