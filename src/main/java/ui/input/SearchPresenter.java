/*
 * Adds a settable validationCallback field to PromoPresenter and passes every constructor argument
 * unchanged to the parent.
 */
package ui.input;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.util.AttributeSet;

public final class SearchPresenter extends PromoPresenter {
    public Function0 validationCallback;

    public SearchPresenter(Context context, AttributeSet attributeSet, Function0 action) {
        super(context, attributeSet, action);
    }
}
