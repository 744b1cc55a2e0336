// Stand-in for AppCompat's AppCompatButton (minified o.p_2): the framework Button.
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class p_2 extends Button {
    /**
     * Unlike AppCompatButton, this stub sets up no background tinting.
     */
    public p_2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Added for app.widget.TextButton: the constructor with its default style attribute first.
    public p_2(int defStyleAttr, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, defStyleAttr);
    }
}
