// Stand-in for Google's Flexbox FlexboxLayoutManager (minified members): the items of a list in a
// row, side by side (wrapping to further lines is not done).
package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FlexboxLayoutManager extends LinearLayoutManager {
    /** justifyContent (minified C): how the items share the row's free space (0: from the start). */
    public int C;

    public FlexboxLayoutManager(Context context) {
        super(HORIZONTAL);
    }

    /** setFlexDirection (minified h1): only a row (0) is laid out here. */
    public void h1(int flexDirection) {
        if (flexDirection != 0) {
            // Flexbox also takes 1 to 3 (row reverse and the two columns), but this stub throws
            // for them.
            throw new UnsupportedOperationException("flexDirection " + flexDirection);
        }
    }

    /** requestLayout (minified C0): the list lays its items out on its next layout pass anyway. */
    public void C0() {
    }
}
