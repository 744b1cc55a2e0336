// Stand-in for AppCompat's SearchView, on android.widget.LinearLayout, with the parts its
// dropdown placement reads under their minified names: A the query field (an
// AutoCompleteTextView whose dropdown shows suggestions), C the search plate around it (with the
// magnifier and close icons), I the anchor the dropdown hangs from, b0 whether the view is
// iconified by default. Its parts carry AppCompat's ids; a query text listener hears each change
// of the query and its submission, and the close icon clears the query.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.R;

public class SearchView extends LinearLayout {
    public final AutoCompleteTextView A;
    public final LinearLayout C;
    public final View I;
    public boolean b0 = true;

    private OnQueryTextListener queryTextListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        C = new LinearLayout(context);
        ImageView magnifier = new ImageView(context);
        magnifier.setId(R.id.search_mag_icon);
        C.addView(magnifier);
        A = new AutoCompleteTextView(context);
        A.setId(R.id.search_src_text);
        GradientDrawable dropDown = new GradientDrawable();
        dropDown.setColor(Color.WHITE);
        A.setDropDownBackgroundDrawable(dropDown);
        C.addView(A, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ImageView close = new ImageView(context);
        close.setId(R.id.search_close_btn);
        close.setOnClickListener(view -> A.setText(""));
        C.addView(close);
        addView(C, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        I = new View(context);
        addView(I, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        A.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        A.setOnEditorActionListener((view, actionId, event) -> queryTextListener != null
                && queryTextListener.onQueryTextSubmit(A.getText().toString()));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.queryTextListener = listener;
    }

    /** Hears the query change and its submission. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
