// Stand-in for AndroidX ConstraintLayout, on android.widget.FrameLayout: it holds and inflates
// its children like the real one. The project's layouts give their children no constraints, so
// the stand-in places them one under the other, in the order written (as a vertical LinearLayout
// would, each at its layout_gravity's side); children whose height is match_parent share the
// height the others leave.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Added for app.util.ViewExtensions: ConstraintLayout's own LayoutParams, which the children it
    // inflates or adds without params get, margins included.
    public static class LayoutParams extends FrameLayout.LayoutParams {
        /**
         * These extend FrameLayout's params, so layout_gravity is read; ConstraintLayout's own
         * extend MarginLayoutParams and read constraint attributes.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill both ways here, where ConstraintLayout's default is
        // wrap_content; onMeasure then gives them a share of the leftover height.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int used = getPaddingTop() + getPaddingBottom();
        int width = 0;
        ArrayList<View> filling = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                filling.add(child);
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, used);
            used += height(child);
            width = Math.max(width, width(child));
        }
        int left = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - used);
        for (int i = 0; i < filling.size(); i++) {
            View child = filling.get(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int share = Math.max(0, left / (filling.size() - i) - params.topMargin - params.bottomMargin);
            int heightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.makeMeasureSpec(share, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(share, MeasureSpec.getMode(heightMeasureSpec));
            child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + params.leftMargin + params.rightMargin, params.width), heightSpec);
            left -= height(child);
            used += height(child);
            width = Math.max(width, width(child));
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(Math.max(used, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int room = r - l - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
            int side = Gravity.getAbsoluteGravity(params.gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int left = getPaddingLeft() + params.leftMargin;
            if (side == Gravity.CENTER_HORIZONTAL) {
                left = getPaddingLeft() + (room - width(child)) / 2 + params.leftMargin;
            } else if (side == Gravity.RIGHT) {
                left = getPaddingLeft() + room - child.getMeasuredWidth() - params.rightMargin;
            }
            top += params.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + params.bottomMargin;
        }
    }

    private static int width(View child) {
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    private static int height(View child) {
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }
}
