// Stand-in for Google Maps Android Utils' IconGenerator, under the name of the class the shrinker
// merged it into: a container (first) holding a rotation layout (second) with the text view of the
// icon (third), drawn into marker icons; setHeaderBackground is its setBackground.
package app.api;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

public class ChangeDateView {
    public final Object first;
    public final Object second;
    public Object third;

    public ChangeDateView(Context context) {
        FrameLayout container = new FrameLayout(context);
        RotationLayout rotationLayout = new RotationLayout(context);
        TextView text = new TextView(context);
        rotationLayout.addView(text);
        container.addView(rotationLayout);
        this.first = container;
        this.second = rotationLayout;
        this.third = text;
    }

    /** The container's background, whose padding becomes the container's. */
    public void setHeaderBackground(Drawable background) {
        View container = (View) first;
        container.setBackground(background);
        Rect padding = new Rect();
        if (background != null) {
            background.getPadding(padding);
        }
        container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
