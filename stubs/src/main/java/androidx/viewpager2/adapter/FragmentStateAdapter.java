// Stand-in for AndroidX's FragmentStateAdapter: each page is a container into which the fragment
// createFragment gives for its position is added, in the child fragment manager of the fragment
// hosting the pager; only the primary page's fragment may be resumed, the others stay started.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import L1.H_2;
import L1.i0_2;

public abstract class FragmentStateAdapter extends H_2 {
    private final FragmentManager fragmentManager;
    private final ArrayList<Fragment> pages = new ArrayList<>();
    private int primaryItem;

    private static final class PageHolder extends i0_2 {
        PageHolder(FrameLayout container) {
            super(container);
        }
    }

    public FragmentStateAdapter(Fragment fragment) {
        this.fragmentManager = fragment.W();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final i0_2 i(RecyclerView parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(ViewGroup.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(container);
    }

    @Override
    public final void g(i0_2 holder, int position) {
        Fragment fragment = createFragment(position);
        while (pages.size() <= position) {
            pages.add(null);
        }
        pages.set(position, fragment);
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // The max lifecycle goes first, so a page that is not the primary one is never resumed.
        transaction.setMaxLifecycle(fragment, position == primaryItem ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
        transaction.doAddOp(holder.l.getId(), fragment, "f" + getItemId(position), 1);
        transaction.commitNowAllowingStateLoss();
    }

    /** The pager shows position: its fragment may be resumed, the others go back to started. */
    public final void setPrimaryItem(int position) {
        primaryItem = position;
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) != null) {
                transaction.setMaxLifecycle(pages.get(i), i == position ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Added for picker.TimeoutHandler (Material's TabLayoutMediator, shrinker-merged): the page
    // count under its plain name, one tab per page.
    public final int getItemCount() {
        return a();
    }
}
