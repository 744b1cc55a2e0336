// Stand-in for AndroidX's RecyclerView, on android.view.ViewGroup: creates a row for each of its
// adapter's items (of the view type the adapter gives), binds the item into it, and lets its layout
// manager measure and place the rows; the rows are bound again (reused where their view type fits)
// when the adapter's items change. As AndroidX does, a new adapter's rows are made at the list's next
// layout (or when its rows are first asked for), so what the screen sets after setAdapter shows.
// Scroll listeners added with h hear of each scroll j0 makes, then of the list coming to rest; a
// fling listener may take flings; J gives a row's holder.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import L1.H_2;
import L1.a0_2;
import L1.i0_2;

public class RecyclerView extends ViewGroup {
    public static final long NO_ID = -1;
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    private LayoutManager layout;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private H_2 adapter;
    private final a0_2 observer = new a0_2(0, this);
    private final ArrayList<i0_2> holders = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private boolean hasFixedSize;
    /** Whether the adapter set has not been bound yet (it is, at the next layout). */
    private boolean unbound;
    private int contentHeight;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private OnFlingListener flingListener;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter under AndroidX's own names (L1.H_2 is its minified name): the list asks a(), i()
     * and g(), which are getItemCount, onCreateViewHolder (the list is the parent) and
     * onBindViewHolder.
     */
    public abstract static class Adapter<VH extends ViewHolder> extends H_2 {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        @Override
        public final int a() {
            return getItemCount();
        }

        @Override
        public final i0_2 i(RecyclerView parent, int viewType) {
            return (i0_2) onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void g(i0_2 holder, int position) {
            onBindViewHolder((VH) holder, position);
        }
    }

    /** The row holder under AndroidX's own name; L1.i0_2 (its minified name) is the one made. */
    public abstract static class ViewHolder {
        /** The position the row was last bound at (NO_POSITION before). */
        public abstract int getBindingAdapterPosition();
    }

    /** Draws on the list, as AndroidX's ItemDecoration does in its onDraw. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent) {
        }
    }

    public void addItemDecoration(ItemDecoration decoration) {
        // Decorations only draw here, with no getItemOffsets insets or onDrawOver; AndroidX calls
        // both and lays the rows out again.
        decorations.add(decoration);
        setWillNotDraw(false);
        invalidate();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    /** addItemDecoration (minified g). */
    public void g(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout != null) {
            layout.parent = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(H_2 adapter) {
        if (this.adapter != adapter) {
            // The old adapter never gets onDetachedFromRecyclerView here, unlike AndroidX.
            if (this.adapter != null) {
                this.adapter.unregisterAdapterDataObserver(observer);
            }
            if (adapter != null) {
                adapter.n(observer);
            }
        }
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            adapter.onAttachedToRecyclerView(this);
        }
        unbound = adapter != null;
        requestLayout();
    }

    private void bindIfUnbound() {
        if (unbound) {
            rebind();
        }
    }

    @Override
    public int getChildCount() {
        bindIfUnbound();
        return super.getChildCount();
    }

    @Override
    public View getChildAt(int index) {
        bindIfUnbound();
        return super.getChildAt(index);
    }

    /**
     * Binds every item again: rows already made are reused where their view type still fits,
     * missing ones made, extra ones dropped.
     */
    public void rebind() {
        // Makes and binds a row for every item, not only those in view as AndroidX does.
        unbound = false;
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            int viewType = adapter.getItemViewType(position);
            // A row is reused only at its own position; AndroidX pools rows by view type across
            // positions.
            boolean made = position >= holders.size() || holders.get(position).viewType != viewType;
            i0_2 holder = made ? adapter.i(this, viewType) : holders.get(position);
            holder.position = position;
            holder.viewType = viewType;
            adapter.g(holder, position);
            if (made) {
                if (position < holders.size()) {
                    removeViewAt(position);
                    holders.set(position, holder);
                } else {
                    holders.add(holder);
                }
                addView(holder.l, position);
            }
        }
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).l);
        }
        // With a fixed size no layout is asked for, so changed rows wait for the next one;
        // AndroidX still lays them out within the current size.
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
        bindIfUnbound();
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
            // A listener that takes a touch gets no later events here; AndroidX sends the rest of
            // the gesture to its onTouchEvent.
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
    // scrolls until the row at position is at the top, as far as the rows allow; rows side by side
    // (the proposition slider) scroll the least that brings the row fully into view.
    public void j0(int position) {
        // Jumps at once with one onScrolled and state 0; AndroidX animates, reporting SETTLING and
        // many onScrolled calls.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        View row = getChildAt(position);
        int oldX = getScrollX();
        int oldY = getScrollY();
        if (layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).orientation == LinearLayoutManager.HORIZONTAL) {
            int visible = getWidth() - getPaddingLeft() - getPaddingRight();
            int target = Math.min(row.getLeft() - getPaddingLeft(), Math.max(oldX, row.getRight() - getPaddingLeft() - visible));
            scrollTo(Math.max(0, target), oldY);
        } else {
            int visible = getHeight() - getPaddingTop() - getPaddingBottom();
            // A row above the view also lands at the top; AndroidX's LinearSmoothScroller brings
            // such a row in at the bottom.
            int target = row.getTop() - getPaddingTop();
            scrollTo(oldX, Math.max(0, Math.min(target, contentHeight - visible)));
        }
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, getScrollX() - oldX, getScrollY() - oldY);
            listener.onScrollStateChanged(this, 0);
        }
    }

    /** getChildViewHolder: the holder of one of the list's rows. */
    public i0_2 J(View child) {
        for (i0_2 holder : holders) {
            if (holder.l == child) {
                return holder;
            }
        }
        throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
    }

    /** addOnScrollListener. */
    public void h(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void setOnFlingListener(OnFlingListener listener) {
        // Stored only; flings never reach it here, unlike AndroidX.
        flingListener = listener;
    }

    public OnFlingListener getOnFlingListener() {
        return flingListener;
    }

    /** Hears the list scroll and come to rest (state 0). */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Takes a fling of the list, or leaves it (false). */
    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    // Added for app.ui.margin.MarginWrapper: rows are laid out with RecyclerView's own margin
    // params, as in AndroidX, so a row's margins can be set through them.
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Rows default to full width here; AndroidX asks the layout manager, whose linear default
        // is wrap content both ways, and throws without one.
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
        /** The list it lays out, set by setLayoutManager. */
        RecyclerView parent;

        /** getChildCount (minified G): the rows the list shows. */
        public int G() {
            return parent == null ? 0 : parent.getChildCount();
        }

        /** getPosition (minified S): the adapter position of a row, its place among the list's rows. */
        public static int S(android.view.View view) {
            // Gives the row's child index, the adapter position only because rebind keeps one row
            // per item, in order.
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
