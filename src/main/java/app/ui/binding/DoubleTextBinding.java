package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DoubleTextBinding implements ViewBinding {
   /**
    * Both values return clContainer. The variant only tells the layouts apart.
    */
   public final int variant;
   public final ConstraintLayout clContainer;
   public final TextView tvTitle;
   public final TextView tvContent;

   public DoubleTextBinding(ConstraintLayout clContainer, TextView tvTitle, TextView tvContent, int variant) {
      this.variant = variant;
      this.clContainer = clContainer;
      this.tvTitle = tvTitle;
      this.tvContent = tvContent;
   }

   @Override
   public final View getRoot() {
      // Cases 0, 1 and default all return the same container.
      switch(this.variant) {
      case 0:
      default:
         return this.clContainer;
      case 1:
         return this.clContainer;
      }
   }
}
