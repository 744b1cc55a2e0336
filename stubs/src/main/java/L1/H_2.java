// Stand-in for AndroidX RecyclerView's Adapter (minified name): a() item count, i() creates a row
// holder, g() binds an item into it, d() notifyDataSetChanged (the lists showing it bind again).
package L1;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class H_2 {
    /** The lists this adapter is set on. */
    public final ArrayList<RecyclerView> observers = new ArrayList<>();

    public abstract int a();

    public abstract void g(i0_2 holder, int position);

    public abstract i0_2 i(RecyclerView parent, int viewType);

    public final void d() {
        for (RecyclerView list : new ArrayList<>(observers)) {
            list.rebind();
        }
    }
}
