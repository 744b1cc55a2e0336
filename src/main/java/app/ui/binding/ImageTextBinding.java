/*
 * Holds a constraint-layout root with an icon and a text view supplied by the caller, and returns
 * that root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
   public final int variant;
   public final ConstraintLayout snowSwvRoot;
   public final ImageView ivExtraIcon;
   public final TextView tvExtraText;

   public ImageTextBinding(ConstraintLayout snowSwvRoot, ImageView ivExtraIcon, TextView tvExtraText, int variant) {
      this.variant = variant;
      this.snowSwvRoot = snowSwvRoot;
      this.ivExtraIcon = ivExtraIcon;
      this.tvExtraText = tvExtraText;
   }

   @Override
   public final View getRoot() {
      // Cases 0, 1 and any other value all return snowSwvRoot, so the variant number never changes
      // the root.
      switch(this.variant) {
      case 0:
      default:
         return this.snowSwvRoot;
      case 1:
         return this.snowSwvRoot;
      }
   }
}
