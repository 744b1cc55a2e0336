// Stand-in for AndroidX's ViewPager2, on android.widget.FrameLayout: one page per item of its
// RecyclerView adapter, made and bound as the adapter says, of which only the current item's page
// shows; the callbacks in n (its page change callbacks, whose list is b) hear of each page change.
// Pages are made again when the adapter's items change.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import L1.H_2;
import L1.a0_2;
import L1.i0_2;

public class ViewPager2 extends FrameLayout {
    public final PageChangeCallbacks n = new PageChangeCallbacks();
    private final RecyclerView rows;
    private final a0_2 observer = new a0_2(1, this);
    private H_2 adapter;
    private int currentItem;

    /**
     * Only onPageSelected exists here; AndroidX's callback also has onPageScrolled and
     * onPageScrollStateChanged.
     */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public static final class PageChangeCallbacks {
        public final ArrayList b = new ArrayList();
    }

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new RecyclerView(context);
    }

    public void setAdapter(H_2 adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.n(observer);
        }
        populate();
    }

    public H_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * smoothScroll is ignored, so the page always switches at once, where AndroidX animates the
     * scroll when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = adapter == null ? 0 : adapter.a();
        item = Math.max(0, Math.min(item, count - 1));
        if (count == 0 || item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrent();
        for (Object callback : new ArrayList(n.b)) {
            ((OnPageChangeCallback) callback).onPageSelected(item);
        }
    }

    /** The adapter's items changed (or a new adapter came): the pages are made again. */
    public void populate() {
        // Every page is bound at once, where AndroidX's RecyclerView binds only pages near the
        // current one.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        for (int position = 0; position < count; position++) {
            i0_2 holder = adapter.i(rows, adapter.getItemViewType(position));
            addView(holder.l, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.g(holder, position);
        }
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
        }
        if (adapter instanceof FragmentStateAdapter) {
            ((FragmentStateAdapter) adapter).setPrimaryItem(currentItem);
        }
    }
}
