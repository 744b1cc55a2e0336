// Stand-in for RecyclerView's GapWorker.Task: a prefetch task, with its RecyclerView (null when
// unused), whether it must run now (pinned), the view's velocity (rank) and the distance to the item
// (index).
package recycler;

import android.view.View;

public final class ViewHolderInfo {
    public View recyclerView;
    public boolean pinned;
    public int rank;
    public int index;
}
