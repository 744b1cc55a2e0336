// Stand-in for RecyclerView's OrientationHelper: the extents of a list's rows along its vertical
// or horizontal axis, margins included, and the space between its paddings.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public final class OrientationMeasure {
    private final ViewGroup list;
    private final boolean vertical;

    public OrientationMeasure(ViewGroup list, boolean vertical) {
        this.list = list;
        this.vertical = vertical;
    }

    public int decoratedStart(View child) {
        ViewGroup.MarginLayoutParams margins = margins(child);
        // Item decoration insets are left out here; OrientationHelper counts them through the
        // decorated bounds.
        return vertical ? child.getTop() - margins.topMargin : child.getLeft() - margins.leftMargin;
    }

    public int decoratedEnd(View child) {
        ViewGroup.MarginLayoutParams margins = margins(child);
        return vertical ? child.getBottom() + margins.bottomMargin : child.getRight() + margins.rightMargin;
    }

    public int startAfterPadding() {
        return vertical ? list.getPaddingTop() : list.getPaddingLeft();
    }

    public int totalSpace() {
        return vertical ? list.getHeight() - list.getPaddingTop() - list.getPaddingBottom()
                : list.getWidth() - list.getPaddingLeft() - list.getPaddingRight();
    }

    private static ViewGroup.MarginLayoutParams margins(View child) {
        // Other params count as zero margins here; OrientationHelper casts them to
        // RecyclerView.LayoutParams instead.
        return child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) child.getLayoutParams() : new ViewGroup.MarginLayoutParams(0, 0);
    }
}
