/*
 * Builds three text-input FormFields in the constructor. Each is wired through a FieldAccessor to
 * one of the String properties oldPassword, newPassword and confirmPassword, and getItems exposes
 * them in that order. Each accessor is built with this form as its target, so it works on this
 * instance's properties.
 */
package password;

import android.content.Context;

import app.properties.FieldAccessor;
import app.ui.margin.FormField;
import app.ui.margin.FormRequest;
import app.ui.margin.ItemsProvider;

import io.ralbetia.padamvx.R;

import java.util.ArrayList;

/**
 * The password change form: the current password, the new one and its confirmation, each a text
 * input bound to its property (all empty at first), each field holding the error the server gave;
 * its context gives the errors' texts.
 */
public final class PasswordForm implements ItemsProvider {
    public final ArrayList<FormField> fields = new ArrayList<>();
    public final Context context;
    /**
     * These properties are what the accessors are bound to by name, so renaming one means changing
     * the matching string passed to addField.
     */
    public String oldPassword = "";
    public String newPassword = "";
    public String confirmPassword = "";
    /** The fields of the current password, the new one and its confirmation, whose errors are set. */
    public final FormField passwordField;
    public final FormField newPasswordConfirmationField;
    public final FormField confirmationPasswordField;

    /**
     * Fields are added in construction order, which is also the order getItems returns: current,
     * new, confirmation.
     */
    public PasswordForm(Context context) {
        this.context = context;
        passwordField = addField(context.getString(R.string.password_form_old), "oldPassword");
        newPasswordConfirmationField = addField(context.getString(R.string.password_form_new), "newPassword");
        confirmationPasswordField = addField(context.getString(R.string.password_form_confirm), "confirmPassword");
    }

    private FormField addField(String label, String property) {
        // Builds a getter signature from the property name. For example, oldPassword gives
        // getOldPassword()Ljava/lang/String;, the JVM form of a no-argument method returning
        // String.
        String getter = "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1) + "()Ljava/lang/String;";
        FieldAccessor accessor = new FieldAccessor(0, 6, PasswordForm.class, this, property, getter);
        FormField field = new FormField(FormRequest.TEXTINPUT, 32, label, null, accessor, null, 96);
        // Each field is added to fields as it is created, so the list and the three named fields
        // hold the same objects.
        fields.add(field);
        return field;
    }

    @Override
    public final ArrayList<FormField> getItems() {
        return fields;
    }

    /** The current password (oldPassword). */
    public final String getCurrentPassword() {
        return oldPassword;
    }

    /** The confirmation of the new password (confirmPassword). */
    public final String getConfirmedPassword() {
        return confirmPassword;
    }

    /** The confirmation's field (confirmationPasswordField). */
    public final FormField getConfirmationItem() {
        return confirmationPasswordField;
    }
}
