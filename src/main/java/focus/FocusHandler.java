/*
 * Focus listener that returns the promo code field to its empty state when the user leaves it with
 * nothing typed.
 */
package focus;

import android.view.View;
import android.widget.TextView;

import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField;

import textfield.PromoState;

/**
 * Focus listener, told apart by kind: 9 puts the promo code field back to its empty look when it
 * loses the focus with nothing typed.
 */
public final class FocusHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only kind 9 acts: a field left with text in it, or one gaining focus, keeps its state,
        // and the view must be a TextView.
        if (kind == 9 && !hasFocus && ((TextView) view).getText().length() == 0) {
            ((PUIPromoCodeField) target).setState(PromoState.EMPTY);
        }
    }
}
