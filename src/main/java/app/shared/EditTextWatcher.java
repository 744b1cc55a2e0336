/*
 * On every edit, copies the picker's full number into an ObservableString, then notifies the phone
 * field's delegate. The before and on callbacks do nothing, and kind is not read.
 */
package app.shared;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.PhoneNumberBinding;
import app.ui.host.HostScreen;

import Yb.ObservableString;

import com.hbb20.CountryCodePicker;

/**
 * Watches the number typed in a form's phone field (kind 1): the field's value becomes the full
 * number with its calling code, as the country picker reads it, and the form's delegate is told
 * that the value changed.
 */
public final class EditTextWatcher implements TextWatcher {
    public final Object value;
    public final int kind;
    public final Object owner;

    public EditTextWatcher(Object value, int kind, Object owner) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // owner must be a HostScreen whose payload is a PhoneNumberBinding with a
        // CountryCodePicker as toggleButton. Anything else throws ClassCastException.
        HostScreen phoneField = (HostScreen) owner;
        CountryCodePicker picker = (CountryCodePicker) ((PhoneNumberBinding) phoneField.payload).toggleButton;
        ((ObservableString) value).set(picker.getFullNumberWithPlus());
        // Runs after the set, so value already holds the new number when onCancel is called.
        phoneField.delegate.onCancel();
    }
}
