/*
 * Sends a click tied to one trip proposition to the holder's listener, with the type code choosing
 * the callback and which end of the trip it receives. Place actions use the position of the first
 * leg's origin or the last leg's destination. Contact actions use the origin or destination node
 * together with the clicked view's label. Type 2 accepts the whole proposition.
 */
package app.ride.upcoming;

import android.view.View;

import app.model.Trip2;
import app.util.ViewExtensions;

public final class PropositionClickListener implements View.OnClickListener {
  // Selects which proposition action a click triggers.
  public final int type;
  public final BelleVexViewHolder holder;
  public final Trip2 proposition;

  public PropositionClickListener(BelleVexViewHolder holder, Trip2 proposition, int type) {
    this.type = type;
    this.holder = holder;
    this.proposition = proposition;
  }

  @Override
  public final void onClick(View v) {
    switch (this.type) {
      case 0:
        // getLastLegDestination must return a value here, because its position field is read
        // directly.
        this.holder.listener.onInvoiceRequested(this.proposition.getLastLegDestination().position);
        return;
      case 1: {
        String label = ViewExtensions.getLabel(v);
        this.holder.listener.onContactNoteChanged(this.proposition.destination, label);
        return;
      }
      case 2:
        this.holder.listener.onProposalAccepted(this.proposition);
        return;
      case 3: {
        String label = ViewExtensions.getLabel(v);
        this.holder.listener.onPhoneAction(this.proposition.origin, label);
        return;
      }
      case 4: {
        String label = ViewExtensions.getLabel(v);
        this.holder.listener.onPhoneAction(this.proposition.origin, label);
        return;
      }
      case 5:
        this.holder.listener.onAddressSelected(this.proposition.getFirstLegOrigin().position);
        return;
      case 6:
        this.holder.listener.onAddressSelected(this.proposition.getFirstLegOrigin().position);
        return;
      case 7: {
        String label = ViewExtensions.getLabel(v);
        this.holder.listener.onContactNoteChanged(this.proposition.destination, label);
        return;
      }
      case 8:
        this.holder.listener.onInvoiceRequested(this.proposition.getLastLegDestination().position);
        return;
      // Any type not listed above, whether 9 and higher or negative, sends an email action for the
      // origin node with the view's label.
      default: {
        String label = ViewExtensions.getLabel(v);
        this.holder.listener.onEmailAction(this.proposition.origin, label);
      }
    }

  }
}
