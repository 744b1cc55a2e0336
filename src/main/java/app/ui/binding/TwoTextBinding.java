/*
 * Holds a row's constraint layout, two text views and a linear layout of buttons, with two
 * constructors that take the same views in different orders.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
   public final LinearLayout buttonsContainer;
   public final ConstraintLayout rowLayout;
   public final TextView tvPrimaryText;
   public final TextView tvSecondaryText;
   public final int variant;

   /**
    * Root, texts, then button container; records variant 0.
    */
   public TwoTextBinding(ConstraintLayout rowLayout, TextView tvPrimaryText, TextView tvSecondaryText, LinearLayout buttonsContainer) {
      this.variant = 0;
      this.rowLayout = rowLayout;
      this.tvPrimaryText = tvPrimaryText;
      this.tvSecondaryText = tvSecondaryText;
      this.buttonsContainer = buttonsContainer;
   }

   /**
    * Root, button container, then texts; records variant 1. The two texts share a type, so passing
    * them swapped still compiles.
    */
   public TwoTextBinding(ConstraintLayout rowLayout, LinearLayout buttonsContainer, TextView tvPrimaryText, TextView tvSecondaryText) {
      this.variant = 1;
      this.rowLayout = rowLayout;
      this.buttonsContainer = buttonsContainer;
      this.tvPrimaryText = tvPrimaryText;
      this.tvSecondaryText = tvSecondaryText;
   }

   @Override
   public final View getRoot() {
      // Both variants take the default branch and return rowLayout.
      switch(this.variant) {
      case 0:
      default:
         return this.rowLayout;
      }
   }
}
