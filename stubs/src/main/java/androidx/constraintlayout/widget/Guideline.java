// Stand-in for ConstraintLayout's Guideline: an invisible view of no size, as in the real one; its
// position as a fraction of the parent (setGuidelinePercent) is kept in guidePercent.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(GONE);
    }

    /** Where the guideline stands, as a fraction of its parent's size (-1 while unset). */
    public float guidePercent = -1f;

    public void setGuidelinePercent(float ratio) {
        guidePercent = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
