/*
 * Holds a one-item form whose text-input field is bound to the email property and handed to the
 * form renderer through getItems. The constructor builds that field from a localized label and an
 * accessor naming email and its getter, then adds it to items.
 */
package app.auth2;

import runtime.TypeChecks;

import android.content.Context;

import app.properties.FieldAccessor;
import app.ui.margin.FormRequest;
import app.ui.margin.FormField;
import app.ui.margin.ItemsProvider;

import java.util.ArrayList;

public final class EmailFormModel implements ItemsProvider {
   public final ArrayList items = new ArrayList();
   public String email;

   public EmailFormModel(Context context) {
      TypeChecks.f(context, "context");
      // Starts as an empty string rather than null, so getValue returns a string even before any
      // input is made.
      this.email = "";
      String label = context.getString(2131886660);
      TypeChecks.e(label, "getString(...)");
      FieldAccessor accessor = new FieldAccessor(0, 6, EmailFormModel.class, this, "email", "getEmail()Ljava/lang/String;");
      FormField field = new FormField(FormRequest.TEXTINPUT, 32, label, null, accessor, null, 96);
      this.items.add(field);
   }

   /** The email, as the notify contact check reads it. */
   public final String getValue() {
      return this.email;
   }

   @Override
   public final ArrayList getItems() {
      return this.items;
   }
}
