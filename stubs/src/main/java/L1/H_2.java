// Stand-in for AndroidX RecyclerView's Adapter (minified name): a() item count, i() creates a row
// holder, g() binds an item into it, d() (notifyDataSetChanged) has the list it is shown in bind its
// items again.
package L1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class H_2 {
    private RecyclerView attachedTo;

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        attachedTo = recyclerView;
    }

    public final void d() {
        if (attachedTo != null) {
            attachedTo.setAdapter(this);
        }
    }

    public abstract int a();

    public abstract void g(i0_2 holder, int position);

    public abstract i0_2 i(RecyclerView parent, int viewType);
}
