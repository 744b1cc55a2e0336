// Stand-in for AndroidX RecyclerView's Adapter (minified name): a() item count, i() creates a row
// holder of a view type, g() binds an item into it; d() (notifyDataSetChanged) tells the observers
// registered with n() that the items changed.
package L1;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class H_2 {
    private final ArrayList<a0_2> observers = new ArrayList<>();

    /** Called when the adapter is set on a list. */
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public abstract int a();

    public abstract void g(i0_2 holder, int position);

    public abstract i0_2 i(RecyclerView parent, int viewType);

    public int getItemViewType(int position) {
        return 0;
    }

    public long getItemId(int position) {
        return RecyclerView.NO_ID;
    }

    /** registerAdapterDataObserver (minified n). */
    public final void n(a0_2 observer) {
        // Registering one observer twice adds it twice here; AndroidX's adapter throws
        // IllegalStateException instead.
        observers.add(observer);
    }

    public final void unregisterAdapterDataObserver(a0_2 observer) {
        // Removing an observer that is not registered does nothing here; AndroidX throws
        // IllegalStateException.
        observers.remove(observer);
    }

    public final void notifyDataSetChanged() {
        d();
    }

    /** One item changed: the stand-in binds all rows again. */
    public final void notifyItemChanged(int position) {
        d();
    }

    /** notifyDataSetChanged, as the server settings call it. */
    public final void notifyDataChanged() {
        d();
    }

    /** notifyDataSetChanged, as the password form's error handling calls it. */
    public final void notifyChanged() {
        d();
    }

    /** notifyDataSetChanged (minified d). */
    public final void d() {
        for (a0_2 observer : new ArrayList<>(observers)) {
            observer.a();
        }
    }
}
