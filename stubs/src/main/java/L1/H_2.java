// Stand-in for AndroidX RecyclerView's Adapter (minified name): a() item count, i() creates a row
// holder, g() binds an item into it.
package L1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class H_2 {
    public abstract int a();

    public abstract void g(i0_2 holder, int position);

    public abstract i0_2 i(RecyclerView parent, int viewType);
}
