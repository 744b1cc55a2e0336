// Stand-in for AndroidX's RecyclerView, on android.view.ViewGroup: creates a row for each of its
// adapter's items, binds the item into it, and lets its layout manager measure and place the rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import L1.H_2;
import L1.i0_2;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private LayoutManager layout;
    private H_2 adapter;
    private final ArrayList<i0_2> holders = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private boolean hasFixedSize;
    private int contentHeight;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(H_2 adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            adapter.observers.add(this);
            rebind();
        }
        requestLayout();
    }

    /** Binds every item again: rows already made are reused, missing ones made, extra ones dropped. */
    public void rebind() {
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            boolean made = position >= holders.size();
            i0_2 holder = made ? adapter.i(this, 0) : holders.get(position);
            holder.position = position;
            adapter.g(holder, position);
            if (made) {
                holders.add(holder);
                addView(holder.l);
            }
        }
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).l);
        }
        if (!hasFixedSize) {
            requestLayout();
        }
    }

    public H_2 getAdapter() {
        return adapter;
    }

    /** A list that keeps its size when its items change is not measured again for them. */
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        contentHeight = layout == null ? 0 : layout.measure(this, innerWidth);
        setMeasuredDimension(width, resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null) {
            layout.layout(this, Math.max(0, r - l - getPaddingLeft() - getPaddingRight()));
        }
    }

    // Added for TerritorySelectionActivity: addOnItemTouchListener (g) and
    // removeOnItemTouchListener (b0) under their minified names; each listener sees the touches
    // the list gets and may take them from the rows.
    public void g(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public void b0(OnItemTouchListener listener) {
        itemTouchListeners.remove(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : new ArrayList<>(itemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, event)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    /** Sees a list's touches before its rows do. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView list, MotionEvent event);
    }

    /** Only when the layout manager allows it and the rows are taller than the list. */
    @Override
    public boolean canScrollVertically(int direction) {
        if (layout == null || !layout.p()) {
            return false;
        }
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        return direction > 0 ? getScrollY() + visible < contentHeight : getScrollY() > 0;
    }

    // Added for app.sampling.DelayedTask: smoothScrollToPosition under its minified name, which
    // scrolls until the row at position is at the top, as far as the rows allow.
    public void j0(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        int target = getChildAt(position).getTop() - getPaddingTop();
        scrollTo(getScrollX(), Math.max(0, Math.min(target, contentHeight - visible)));
    }

    // Added for app.ui.margin.MarginWrapper: rows are laid out with RecyclerView's own margin
    // params, as in AndroidX, so a row's margins can be set through them.
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /** The layout params of a RecyclerView's rows. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Measures and places the rows of a RecyclerView. */
    public abstract static class LayoutManager {

        /** Whether the list may scroll vertically. */
        public boolean p() {
            return false;
        }

        /** Measures the rows for the inner width and returns the height they take. */
        abstract int measure(RecyclerView parent, int width);

        /** Places the measured rows inside the padding. */
        abstract void layout(RecyclerView parent, int width);
    }
}
