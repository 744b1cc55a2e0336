// Stand-in for AndroidX's GridLayoutManager: rows of spanCount equal columns, each row as tall as
// its tallest cell.
package androidx.recyclerview.widget;

import android.view.View;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }

    @Override
    int measure(RecyclerView parent, int width) {
        // Every item takes one span; AndroidX's SpanSizeLookup and row margins are not applied.
        int cellWidth = width / spanCount;
        int total = 0;
        int rowHeight = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % spanCount == spanCount - 1 || i == parent.getChildCount() - 1) {
                total += rowHeight;
                rowHeight = 0;
            }
        }
        return total;
    }

    @Override
    void layout(RecyclerView parent, int width) {
        // Leftover pixels stay unused; AndroidX spreads the width remainder across its column
        // borders.
        int cellWidth = width / spanCount;
        int top = parent.getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = parent.getPaddingLeft() + (i % spanCount) * cellWidth;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % spanCount == spanCount - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }
}
