/*
 * Only the height measurement is changed. The parent's height spec is discarded and the width spec
 * passes through unchanged, so a fixed or match_parent height given by the parent has no effect.
 * Integer.MAX_VALUE >> 2 is 536870911, which fits in a MeasureSpec's size bits and leaves its two
 * mode bits unchanged.
 */
package io.ralbetia.padamvx.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * Expandable list that takes the full height of its rows instead of scrolling inside its parent,
 * so it can sit in a scroll view.
 */
public final class ExpandExpandableListView extends ExpandableListView {
    public ExpandExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest height an AT_MOST spec can carry lets every row be measured.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
