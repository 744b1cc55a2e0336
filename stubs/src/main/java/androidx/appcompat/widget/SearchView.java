// Stand-in for AppCompat's SearchView, on android.widget.LinearLayout, with the parts its
// dropdown placement and its query watcher read under their minified names: A the query field (an
// AutoCompleteTextView whose dropdown shows suggestions), C the search plate around it (with the
// magnifier and close icons), I the anchor the dropdown hangs from, b0 whether the view is
// iconified by default; l0 the user's query and k0 the last one told to V, the query listener; F
// the go button and H the voice button, j0 whether voice search is on and c0 whether the view is
// iconified; x shows the go button for a query, t the close button and w the submit area around
// the two buttons; q(position) rewrites the query from the suggestion selected in the dropdown. Its parts carry AppCompat's ids; the query field's watcher is the app's
// TextChangeWatcher of kind 14 (AppCompat's, shrinker-merged there), submitting tells V, and the
// close icon clears the query.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.appcompat.R;

import app.listeners.TextChangeWatcher;

public class SearchView extends LinearLayout {
    public final AutoCompleteTextView A;
    public final LinearLayout C;
    public final View I;
    public boolean b0 = true;
    public CharSequence l0;
    public CharSequence k0;
    public boolean j0;
    public boolean c0;
    public final View F;
    public final View H;
    public OnQueryTextListener V;
    private final View closeButton;
    private final LinearLayout submitArea;

    /** Hears the query as it is typed and when it is submitted. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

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
        closeButton = new ImageView(context);
        closeButton.setId(R.id.search_close_btn);
        closeButton.setVisibility(GONE);
        // Close only clears the text here, unlike AppCompat's SearchView, which collapses an
        // iconified-by-default view when the query is already empty and otherwise also refocuses
        // the field.
        closeButton.setOnClickListener(view -> A.setText(""));
        C.addView(closeButton);
        addView(C, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        I = new View(context);
        addView(I, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        submitArea = new LinearLayout(context);
        F = new View(context);
        F.setVisibility(GONE);
        H = new View(context);
        H.setVisibility(GONE);
        submitArea.addView(F);
        submitArea.addView(H);
        submitArea.setVisibility(GONE);
        addView(submitArea);
        A.addTextChangedListener(new TextChangeWatcher(14, this));
        // Any editor action submits here, even an empty query, unlike AppCompat, which submits
        // only a query whose trimmed text is not empty.
        A.setOnEditorActionListener((view, actionId, event) -> V != null
                && V.onQueryTextSubmit(A.getText().toString()));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        V = listener;
    }

    /** updateSubmitButton: the go button shows while there is a query. */
    public void x(boolean hasText) {
        // Only hasText decides here, unlike AppCompat, which also requires submit enabled and the
        // view focused.
        F.setVisibility(hasText ? VISIBLE : GONE);
    }

    /** updateCloseButton: the close button shows while there is a query. */
    public void t() {
        // An empty query always hides it here, unlike AppCompat, which still shows it when
        // iconified by default and not expanded in an action view.
        closeButton.setVisibility(A.getText().length() > 0 ? VISIBLE : GONE);
    }

    /**
     * onItemSelected: the suggestion at position (picked with the keys) becomes the query, as its
     * adapter's filter writes it; a position the dropdown does not hold leaves the query.
     */
    public boolean q(int position) {
        ListAdapter adapter = A.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        Object item = adapter.getItem(position);
        CharSequence text = adapter instanceof Filterable
                ? ((Filterable) adapter).getFilter().convertResultToString(item) : String.valueOf(item);
        A.setText(text);
        A.setSelection(A.length());
        return true;
    }

    /** updateSubmitArea: shown while the go or the voice button is. */
    public void w() {
        submitArea.setVisibility(F.getVisibility() == VISIBLE || H.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }
}
