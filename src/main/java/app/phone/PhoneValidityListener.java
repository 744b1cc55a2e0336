/*
 * Passes the country code picker's validity callback on to a form: it writes the result as text
 * and notifies the owning screen's delegate.
 */
package app.phone;

import app.ui.host.HostScreen;

import Yb.ObservableString;

import com.hbb20.CountryCodePicker;

/**
 * Hears whether a form's phone number became valid or invalid (kind 4): the field's validity holds
 * "true" or "false", and the form's delegate is told that it changed.
 */
public final class PhoneValidityListener implements CountryCodePicker.PhoneNumberValidityChangeListener {
    public final Object validity;
    public final int kind;
    public final Object owner;

    public PhoneValidityListener(Object validity, int kind, Object owner) {
        this.validity = validity;
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Owner must be a HostScreen and validity an ObservableString, or the casts throw; the
     * delegate is notified on every change.
     */
    @Override
    public void f(boolean isValidNumber) {
        ((ObservableString) validity).set(String.valueOf(isValidNumber));
        ((HostScreen) owner).delegate.onCancel();
    }
}
