// Stand-in for Google Maps' MapView, on android.widget.FrameLayout; only its type is used here (no
// map is drawn).
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
