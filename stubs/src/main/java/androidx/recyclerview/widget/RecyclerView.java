// Stand-in for AndroidX's RecyclerView, on android.view.ViewGroup: creates a row for each of its
// adapter's items, binds the item into it, and lets its layout manager measure and place the rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import L1.H_2;
import L1.i0_2;

public class RecyclerView extends ViewGroup {
    private LayoutManager layout;
    private H_2 adapter;
    private int contentHeight;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(H_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            int count = adapter.a();
            for (int position = 0; position < count; position++) {
                i0_2 holder = adapter.i(this, 0);
                adapter.g(holder, position);
                addView(holder.l);
            }
        }
        requestLayout();
    }

    public H_2 getAdapter() {
        return adapter;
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
        // Added for app.util.ViewExtensions: the list it lays out, set by setLayoutManager.
        RecyclerView recyclerView;

        /** getChildCount (minified G): the rows the list shows. */
        public int G() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        /** getPosition (minified S): the adapter position of a row, its place among the list's rows. */
        public static int S(android.view.View view) {
            return ((ViewGroup) view.getParent()).indexOfChild(view);
        }

        /** Whether the list may scroll vertically. */
        public boolean p() {
            return false;
        }

        /** Measures the rows for the inner width and returns the height they take. */
        abstract int measure(RecyclerView parent, int width);

        /** Places the measured rows inside the padding. */
        abstract void layout(RecyclerView parent, int width);
    }

    // Added for app.util.ViewExtensions: RecyclerView's State, what the list holds now.
    public static class State {
        private final int itemCount;

        public State(int itemCount) {
            this.itemCount = itemCount;
        }

        /** getItemCount under the name the code calls. */
        public int itemCount() {
            return itemCount;
        }
    }
}
