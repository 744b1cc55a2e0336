/*
 * Handles two taps of the contact and feedback screen, chosen by the kind fixed at construction.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import io.ralbetia.padamvx.contact.ContactFeedbackActivity;

/**
 * Taps of the contact and feedback screen. Kind 0 (the picture description) asks for the storage
 * permission under request code 1001, whose answer makes the screen pick an image; kind 1 (the send
 * button) closes the screen.
 */
public final class ServiceInfoClickListener implements View.OnClickListener {
    private final ContactFeedbackActivity activity;
    private final int kind;

    public ServiceInfoClickListener(ContactFeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The user's answer reaches the activity's onRequestPermissionsResult with request
            // code 1001, so that code must match the one the activity checks.
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
        } else {
            // Every kind other than 0 lands here, not only 1, so any other kind also closes the
            // screen.
            activity.finish();
        }
    }
}
