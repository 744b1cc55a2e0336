/*
 * Holds one inflated content row and the home fragment that its click handling reports to. The
 * binding's root becomes the holder's view.
 */
package app.ui.adapter;

import app.home.HomeFragment;

import L1.i0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ContentBinding;

public final class HistoryHeaderHolder extends i0_2 {

  public final ContentBinding binding;
  public final HomeFragment rideListener;

  public HistoryHeaderHolder(ContentBinding binding,HomeFragment id){
    super((ConstraintLayout) binding.root);

    this.binding = binding;
    this.rideListener = id;
  }

}
