/*
 * Clears the error on one of two text input layouts in the form's checkout binding when the
 * matching field's text changes. Kind 0 targets the layout held in actionButton, and any other
 * kind the one held in promoCodeField.
 */
package app.auth2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.dialog.DialogOwner;

import app.ui.binding.CheckoutBinding;

public final class FormTextWatcher implements TextWatcher {
   public final DialogOwner form;
   public final int kind;

   public FormTextWatcher(DialogOwner form, int kind) {
      this.kind = kind;
      this.form = form;
   }

   private final void afterFirstFieldChanged(Editable editable) {
   }

   private final void afterSecondFieldChanged(Editable editable) {
   }

   private final void beforeFirstFieldChanged(int start, int count, int after, CharSequence text) {
   }

   private final void beforeSecondFieldChanged(int start, int count, int after, CharSequence text) {
   }

   @Override // android.text.TextWatcher
   public final void afterTextChanged(Editable editable) {
      int kind = this.kind;
   }

   @Override // android.text.TextWatcher
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      int kind = this.kind;
   }

   @Override // android.text.TextWatcher
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // Passing null to setError removes the layout's error message, so an error set earlier
      // disappears with the next edit that reaches this watcher.
      switch(this.kind) {
         case 0:
            ((TextInputLayout)((CheckoutBinding)this.form.binding).actionButton).setError(null);
            return;
         default:
            ((TextInputLayout)((CheckoutBinding)this.form.binding).promoCodeField).setError(null);
            return;
      }
   }
}
