// Stand-in for AppCompat's AppCompatButton (minified o.p_2): the framework Button.
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class p_2 extends Button {
    public p_2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
