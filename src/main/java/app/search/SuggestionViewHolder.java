/*
 * Row holder that pairs a suggestion row's binding with the listener. The binding's root view
 * becomes the holder's item view, and the listener must be non-null.
 */
package app.search;

import app.ui.binding.ImageTextBinding;

import L1.i0_2;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionViewHolder extends i0_2 {
    public final ImageTextBinding binding;
    public final SuggestionListener listener;

    public SuggestionViewHolder(ImageTextBinding imageTextBinding, SuggestionListener suggestionListener) {
        super(imageTextBinding.snowSwvRoot);
        Intrinsics.checkNotNullParameter(suggestionListener, "listener");
        this.binding = imageTextBinding;
        this.listener = suggestionListener;
    }
}
