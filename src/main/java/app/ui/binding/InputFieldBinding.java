/*
 * Binds an input field block: a constraint layout holding a text input and its label. inflate
 * builds the layout, optionally adds it to the parent, then looks up the two required children and
 * throws if either is missing. The two constructors take either just those views or a larger set,
 * and record in variant which one ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class InputFieldBinding implements ViewBinding {
   public final int variant;
   public final ConstraintLayout inputFieldContainer;
   public final TextInputEditText etBirthDate;
   public final TextView tvInputFieldLabel;

   /**
    * Short form used by inflate; marks the binding as variant 1.
    */
   public InputFieldBinding(ConstraintLayout inputFieldContainer, TextInputEditText etBirthDate, TextView tvInputFieldLabel) {
      this.variant = 1;
      this.inputFieldContainer = inputFieldContainer;
      this.etBirthDate = etBirthDate;
      this.tvInputFieldLabel = tvInputFieldLabel;
   }

   /**
    * Long form sets variant 0; the container, input and label are stored as in the short form.
    */
   public InputFieldBinding(ConstraintLayout inputFieldContainer, PUIButtonSecondaryOutlined outlinedButton, PUIButtonSecondary secondaryButton, TextInputEditText etBirthDate, PUITextviewTitlePage titlePage, TextView tvInputFieldLabel, PUIToolTipInformation tooltip) {
      this.variant = 0;
      this.inputFieldContainer = inputFieldContainer;
      this.etBirthDate = etBirthDate;
      this.tvInputFieldLabel = tvInputFieldLabel;
   }

   public static InputFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attach set to false so the row itself comes back, not the parent, and can be
      // cast below; it is added to parent by hand only when asked.
      View view = inflater.inflate(2131493186, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // missingId tracks the id being looked up, so a failed lookup reports the right view: a
      // missing input names the first id, a missing label the second.
      int missingId = 2131296899;
      TextInputEditText etBirthDate = (TextInputEditText)ViewBindings.findChildViewById(view, 2131296899);
      if (etBirthDate != null) {
         missingId = 2131297688;
         TextView tvInputFieldLabel = (TextView)ViewBindings.findChildViewById(view, 2131297688);
         if (tvInputFieldLabel != null) {
            return new InputFieldBinding((ConstraintLayout)view, etBirthDate, tvInputFieldLabel);
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the id into its resource
      // name for the message. If attachToParent was true, the view stays added to parent even
      // though this throws.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.inputFieldContainer;
   }
}
