// Stand-in for AndroidX's PagerSnapHelper (renamed ItemSnapHelper here): made for a list
// (attach), it finds the row that a list at rest snaps to, the one nearest the list's centre.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSnapHelper extends RecyclerView.OnFlingListener {
    private RecyclerView recyclerView;

    /** kind is the shrinker's merge index; only the pager helper (0) is made here. */
    public ItemSnapHelper(int kind) {
    }

    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Flings are left to the list. */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return false;
    }

    public View findSnapView(LinearLayoutManager layoutManager) {
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            return null;
        }
        boolean vertical = layoutManager.orientation == LinearLayoutManager.VERTICAL;
        // Takes the middle of the whole height or width and the children's plain bounds;
        // PagerSnapHelper uses the space between the paddings and decorated bounds.
        int centre = vertical ? recyclerView.getScrollY() + recyclerView.getHeight() / 2
                : recyclerView.getScrollX() + recyclerView.getWidth() / 2;
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int childCentre = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCentre - centre);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }
}
