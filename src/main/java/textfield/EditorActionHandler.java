/*
 * Handles a text field's keyboard action by passing the field's text to the promo code interface
 * that the PUIPromoCodeField holds at the moment of the action.
 */
package textfield;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField;

/**
 * Keyboard action of a text field, told apart by kind: 0 hands the promo code typed in the field
 * to its interface when the user is done.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final PUIPromoCodeField field;
    public final int kind;

    public EditorActionHandler(PUIPromoCodeField field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false leaves other kinds and other actions to the default handling, so only
        // the done action is consumed.
        if (kind != 0 || actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // The interface is read on each action, so one set after this handler was made is still
        // used, and when none is set the action is still consumed.
        PromoCodeInterface promoCodeInterface = field.getPromoCodeInterface();
        if (promoCodeInterface != null) {
            promoCodeInterface.onPromoCodeEntered(view.getText().toString());
        }
        return true;
    }
}
