/*
 * Provides an EditText subclass whose pre-IME key hook, back key included, hands every event to
 * dispatchKeyEvent and returns that result, so the view handles keys ahead of the input method.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui.editText;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import java.util.LinkedHashMap;

import textfield.OnBackEventListener;

import widgets.BaseEditText;

public final class PUIEditTextWithBackEvent extends BaseEditText {
    public PUIEditTextWithBackEvent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap<>();
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK
        if (keyEvent != null && keyEvent.getKeyCode() == 4) {
            keyEvent.getAction();
        }
        return dispatchKeyEvent(keyEvent);
    }

    /**
     * Accepts a back-event listener but keeps no reference to it.
     */
    public final void setOnBackEventInterface(OnBackEventListener mInterface) {
    }
}
