/*
 * Pairs an outer linear layout with an inner header container and returns the outer one as root
 * whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DualLinearLayoutBinding implements ViewBinding {
   public final int variant;
   public final LinearLayout rootView;
   public final LinearLayout llHeaderContainer;

   public DualLinearLayoutBinding(LinearLayout rootView, LinearLayout llHeaderContainer, int variant) {
      this.variant = variant;
      this.rootView = rootView;
      this.llHeaderContainer = llHeaderContainer;
   }

   @Override
   public final View getRoot() {
      // The switch has only a default path, so every variant value returns rootView.
      switch(this.variant) {
      case 0:
      default:
         return this.rootView;
      }
   }
}
