package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding implements ViewBinding {
   /**
    * Stored from the constructor argument. getRoot() returns clStatusContainer for every value.
    */
   public final int variant;
   public final ConstraintLayout clStatusContainer;
   public final TextView tvStatusText;
   public final TextView tvMessageText;
   public final TextView tvExtraText;

   public TripleTextBinding(ConstraintLayout clStatusContainer, TextView tvStatusText, TextView tvMessageText, TextView tvExtraText, int variant) {
      this.variant = variant;
      this.clStatusContainer = clStatusContainer;
      this.tvStatusText = tvStatusText;
      this.tvMessageText = tvMessageText;
      this.tvExtraText = tvExtraText;
   }

   @Override
   public final View getRoot() {
      // Any variant, including an unknown one, returns clStatusContainer.
      switch(this.variant) {
      case 0:
      default:
         return this.clStatusContainer;
      }
   }
}
