/*
 * Runnable that changes one view of the autocomplete screen: mode 0 makes the clear button
 * visible, and any other mode hides the empty-suggestion text. It reads the activity's binding
 * when run, so it must run after that binding is set, and because it touches views it belongs on
 * the UI thread.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewExtensions;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.ListItemBinding;

import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;

public final class SearchUiUpdater implements Runnable {
    public final int mode;
    public final SearchAutocompleteActivity activity;

    public SearchUiUpdater(SearchAutocompleteActivity searchAutocompleteActivity, int i) {
        this.mode = i;
        this.activity = searchAutocompleteActivity;
    }

    @Override
    public final void run() {
        final SearchAutocompleteActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = SearchAutocompleteActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ListItemBinding listItemBinding = activity.binding;
                // A null binding means the activity has not set its views yet. The Kotlin helper
                // throws UninitializedPropertyAccessException naming the property, so the throw
                // null after it is never reached.
                if (listItemBinding != null) {
                    ImageView imageView = (ImageView) listItemBinding.cardView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageViewClearAutocomplete");
                    ViewExtensions.showView(imageView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Every mode other than 0 lands here, not only mode 1.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ListItemBinding listItemBinding2 = activity.binding;
                if (listItemBinding2 != null) {
                    TextView textView = (TextView) listItemBinding2.primaryView;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvEmptySuggestion");
                    ViewExtensions.makeGone(textView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
