package ui.input;

import functions.Action;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds a validationCallback field that the constructor leaves null.
 */
public final class SearchPresenter extends PromoPresenter {
    public Action validationCallback;

    public SearchPresenter(Context context, AttributeSet attributeSet, Action action) {
        super(context, attributeSet, action);
    }
}
