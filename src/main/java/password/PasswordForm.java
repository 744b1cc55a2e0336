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
 * input bound to its property (all empty at first).
 */
public final class PasswordForm implements ItemsProvider {
    public final ArrayList items = new ArrayList();
    public String oldPassword = "";
    public String newPassword = "";
    public String confirmPassword = "";

    public PasswordForm(Context context) {
        addField(context.getString(R.string.password_form_old), "oldPassword");
        addField(context.getString(R.string.password_form_new), "newPassword");
        addField(context.getString(R.string.password_form_confirm), "confirmPassword");
    }

    private void addField(String label, String property) {
        String getter = "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1) + "()Ljava/lang/String;";
        FieldAccessor accessor = new FieldAccessor(0, 6, PasswordForm.class, this, property, getter);
        items.add(new FormField(FormRequest.TEXTINPUT, 32, label, null, accessor, null, 96));
    }

    @Override
    public final ArrayList getItems() {
        return items;
    }
}
