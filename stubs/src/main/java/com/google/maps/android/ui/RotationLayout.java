// Stand-in for Google Maps Android Utils' RotationLayout, unrotated: a FrameLayout.
package com.google.maps.android.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Children are never rotated here, unlike the library's layout.
 */
public class RotationLayout extends FrameLayout {
    public RotationLayout(Context context) {
        super(context);
    }
}
