// Stand-in for Google Maps Android Utils' SquareTextView: a text view as wide as it is tall (the
// larger of the two), with the anchor the shrinker merged in (anchorX, anchorY).
package iconui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconTextView extends TextView {
    public int anchorX;
    public int anchorY;

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }
}
