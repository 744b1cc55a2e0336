// Stand-in for AndroidX RecyclerView's Adapter (minified name): a() item count, i() creates a row
// holder, g() binds an item into it.
package L1;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class H_2 {
    public abstract int a();

    // Added for serversettings.ResultFilter: notifyDataSetChanged under its minified name d(): the
    // lists showing this adapter make and bind their rows again.
    private final ArrayList<RecyclerView> lists = new ArrayList<>();

    public void d() {
        for (RecyclerView list : new ArrayList<>(lists)) {
            list.setAdapter(this);
        }
    }

    public void registerList(RecyclerView list) {
        if (!lists.contains(list)) {
            lists.add(list);
        }
    }

    public void unregisterList(RecyclerView list) {
        lists.remove(list);
    }

    public abstract void g(i0_2 holder, int position);

    public abstract i0_2 i(RecyclerView parent, int viewType);
}
