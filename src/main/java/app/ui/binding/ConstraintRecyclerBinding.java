/*
 * Holds a constraint-layout container, a second constraint layout and a recycler view handed in by
 * the caller, and returns the container as root whatever the variant.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {
   public final int variant;
   public final ConstraintLayout componentContainer;
   public final ConstraintLayout backIconLayout;
   public final RecyclerView rvPriorityService;
   // The list and the block beside it under the names the booking tabs' callbacks read them by.
   public final RecyclerView listView;
   public final ConstraintLayout bottomLayout;

   public ConstraintRecyclerBinding(ConstraintLayout componentContainer, ConstraintLayout backIconLayout, RecyclerView rvPriorityService, int variant) {
      this.variant = variant;
      this.componentContainer = componentContainer;
      this.backIconLayout = backIconLayout;
      this.rvPriorityService = rvPriorityService;
      // listView and bottomLayout are the same objects as rvPriorityService and backIconLayout, so
      // anything set through either name acts on one view.
      this.listView = rvPriorityService;
      this.bottomLayout = backIconLayout;
   }

   @Override
   public final View getRoot() {
      // Variants 0, 1 and any other value all return componentContainer.
      switch(this.variant) {
      case 0:
      default:
         return this.componentContainer;
      case 1:
         return this.componentContainer;
      }
   }
}
