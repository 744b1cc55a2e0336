// Stand-in for AndroidX's LinearLayoutManager: rows one under the other (VERTICAL), each as wide
// as the list, or side by side (HORIZONTAL).
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    /** A vertical list. */
    public LinearLayoutManager(android.content.Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
    }

    @Override
    public boolean p() {
        return orientation == VERTICAL;
    }

    @Override
    int measure(RecyclerView parent, int width) {
        int total = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == VERTICAL) {
                child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                total += child.getMeasuredHeight() + verticalMargins(child);
            } else {
                child.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                total = Math.max(total, child.getMeasuredHeight());
            }
        }
        return total;
    }

    @Override
    void layout(RecyclerView parent, int width) {
        int x = parent.getPaddingLeft();
        int y = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = orientation == VERTICAL ? topMargin(child) : 0;
            child.layout(x, y + top, x + child.getMeasuredWidth(), y + top + child.getMeasuredHeight());
            if (orientation == VERTICAL) {
                y += child.getMeasuredHeight() + verticalMargins(child);
            } else {
                x += child.getMeasuredWidth();
            }
        }
    }

    // A vertical list keeps each row's top and bottom margins around it, as AndroidX's does.
    private static int topMargin(View child) {
        return child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin : 0;
    }

    private static int verticalMargins(View child) {
        return child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? topMargin(child) + ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin : 0;
    }
}
