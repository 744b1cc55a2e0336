// Stand-in for AndroidX's RecyclerView, on android.view.ViewGroup: creates a row for each of its
// adapter's items, binds the item into it, and lets its layout manager measure and place the rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.ArrayList;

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
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(H_2 adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterList(this);
        }
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            adapter.registerList(this);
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

    // Added for ui.serviceinfo.ServiceInfoFragment: item decorations (addItemDecoration, minified g),
    // drawn under the rows.
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        invalidate();
    }

    public void g(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
        super.dispatchDraw(canvas);
    }

    /** Draws around the rows of a RecyclerView. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent) {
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
