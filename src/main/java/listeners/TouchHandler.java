/*
 * Gives touch feedback by kind. onTouch checks each kind on its own and always returns false, so
 * the view's own click and press handling still see the event. target must match its kind: a
 * PUIPromoCodeField for 1, a PUIButtonToggle for 4, any View for 2, 3 and 5. Other kinds do
 * nothing.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;

import textfield.PromoState;

/**
 * Touch listeners of the design system's views, chosen by kind. Kind 1: touching the promo code
 * field gives it its active look. Kind 4: a toggle button switches
 * between checked and unchecked when released. Kinds 2 (a text button), 3 (an icon button) and 5
 * (a link): the view dims while pressed. The event is
 * never consumed, so clicks still happen.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the first finger's down sets the field to PromoState.FILLED, and release does not
        // reset it.
        if (this.kind == 1 && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ((PUIPromoCodeField) this.target).setState(PromoState.FILLED);
        }
        if (this.kind == 4 && event.getActionMasked() == MotionEvent.ACTION_UP) {
            PUIButtonToggle toggle = (PUIButtonToggle) this.target;
            // Flipping on ACTION_UP rather than ACTION_DOWN means a cancelled gesture leaves the
            // toggle unchanged.
            toggle.setChecked(!toggle.checked);
        }
        if (this.kind == 2 || this.kind == 3 || this.kind == 5) {
            View link = (View) this.target;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                link.setAlpha(0.5f);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                link.setAlpha(1.0f);
            }
        }
        return false;
    }
}
