// Stand-in for Material's TabItem: a view that only carries a tab's text for its TabLayout, in
// the field named text, as in Material.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TabItem extends View {
    public final CharSequence text;

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's text is not read, so this is always null, unlike Material's.
        text = null;
    }
}
