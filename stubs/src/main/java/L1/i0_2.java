// Stand-in for AndroidX RecyclerView's ViewHolder (minified name): holds one row's view (l, also
// itemView), the adapter position it was last bound at (d(), -1 before) and the view type it was
// bound as.
package L1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class i0_2 extends RecyclerView.ViewHolder {
    public final View l;
    public final View itemView;
    public int position = -1;
    public int viewType;

    public i0_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.l = itemView;
        this.itemView = itemView;
    }

    public final int d() {
        return position;
    }

    /** d(), under its AndroidX name. */
    public final int getAdapterPosition() {
        return position;
    }

    /** d(), under its newer AndroidX name. */
    @Override
    public final int getBindingAdapterPosition() {
        return position;
    }
}
