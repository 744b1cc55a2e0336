// Stand-in for AppCompat's SearchView, on android.widget.LinearLayout, with the parts its
// dropdown placement reads under their minified names: A the query field (an
// AutoCompleteTextView whose dropdown shows suggestions), C the search plate around it, I the
// anchor the dropdown hangs from, b0 whether the view is iconified by default.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public final AutoCompleteTextView A;
    public final LinearLayout C;
    public final View I;
    public boolean b0 = true;

    public SearchView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        C = new LinearLayout(context);
        A = new AutoCompleteTextView(context);
        GradientDrawable dropDown = new GradientDrawable();
        dropDown.setColor(Color.WHITE);
        A.setDropDownBackgroundDrawable(dropDown);
        C.addView(A, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(C, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        I = new View(context);
        addView(I, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }
}
