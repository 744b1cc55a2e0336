// Stand-in for AppCompat's AppCompatImageButton (minified o.v_2): the framework ImageButton, its
// default style attribute given first.
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class v_2 extends ImageButton {
    /**
     * Unlike AppCompatImageButton, this stub applies no tint handling.
     */
    public v_2(int defStyleAttr, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, defStyleAttr);
    }
}
