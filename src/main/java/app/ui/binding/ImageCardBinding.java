/*
 * Pairs a constraint-layout root with one image view, both passed in by the caller; getRoot
 * returns the root for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
   public final int variant;
   public final ConstraintLayout snowSwvRoot;
   public final ImageView ivCardBox;

   public ImageCardBinding(ConstraintLayout snowSwvRoot, ImageView ivCardBox, int variant) {
      this.variant = variant;
      this.snowSwvRoot = snowSwvRoot;
      this.ivCardBox = ivCardBox;
   }

   @Override
   public final View getRoot() {
      // Only a default branch exists, so any variant, not just 0, yields snowSwvRoot.
      switch(this.variant) {
      case 0:
      default:
         return this.snowSwvRoot;
      }
   }
}
