/*
 * Binds a constraint-layout container and one title text view, either by wrapping an existing view
 * with bind or by inflating a layout. bind checks one child, inflate checks three, and both throw
 * a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding implements ViewBinding {
   public final int variant;
   public final ConstraintLayout componentContainer;
   public final TextView tvGridTitle;

   public SingleTextBinding(ConstraintLayout componentContainer, TextView tvGridTitle, int variant) {
      this.variant = variant;
      this.componentContainer = componentContainer;
      this.tvGridTitle = tvGridTitle;
   }

   /**
    * The passed view must be a ConstraintLayout and hold the title child; bindings made here carry
    * variant 0.
    */
   public static SingleTextBinding bind(View view) {
      TextView tvGridTitle = (TextView)ViewBindings.findChildViewById(view, 2131296731);
      if (tvGridTitle == null) {
         String resourceName = view.getResources().getResourceName(2131296731);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      return new SingleTextBinding((ConstraintLayout)view, tvGridTitle, 0);
   }

   public static SingleTextBinding inflate(LayoutInflater inflater, LinearLayout parent) {
      // Inflated unattached and not added to parent, so the caller must attach getRoot; parent
      // only supplies layout parameters.
      View view = inflater.inflate(2131493199, parent, false);
      // Advanced before each lookup so the thrown message names the child that failed; the first
      // two lookups only require presence, the third supplies the title.
      int missingId = 2131296606;
      if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131296606) != null) {
         missingId = 2131297572;
         if ((TextView)ViewBindings.findChildViewById(view, 2131297572) != null) {
            missingId = 2131297608;
            TextView tvGridTitle = (TextView)ViewBindings.findChildViewById(view, 2131297608);
            if (tvGridTitle != null) {
               // Inflated bindings carry variant 1, which getRoot treats like any other value.
               return new SingleTextBinding((ConstraintLayout)view, tvGridTitle, 1);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      switch(this.variant) {
      case 0:
      default:
         return this.componentContainer;
      }
   }
}
