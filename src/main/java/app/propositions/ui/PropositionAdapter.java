/*
 * Supplies proposition rows to a RecyclerView. Each item in propositions picks a view type by its
 * class, the matching holder is built from a checked layout binding, and binding hands the item
 * and the three margin values to the holder's bind. Created holders are also collected in holders,
 * which the list controller reads after layout to select or scroll. That list follows creation
 * order, not adapter positions.
 */
package app.propositions.ui;

import runtime.TypeChecks;

import L1.H_2;
import L1.i0_2;

import app.model.Ride;
import app.model.Trip2;

import app.proposals.Dated;

import app.ui.binding.HomeScreenBinding;
import app.ui.binding.ListItemBinding;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;

import java.util.ArrayList;
import java.util.List;

public final class PropositionAdapter extends H_2 {
    public final Context context;
    public final int dimenMarginBottom;
    public final int dimenMarginStartEnd;
    public final int dimenMarginTop;
    public final boolean enabled;
    public final ArrayList<PropositionViewHolder> holders;
    public final PropositionListController listener;
    public final List propositions;

    public PropositionAdapter(Context context, PropositionListController listener, List propositions, int dimenMarginTop, int dimenMarginBottom, int dimenMarginStartEnd, boolean enabled) {
        TypeChecks.checkParameter(context, "context");
        TypeChecks.checkParameter(listener, "listener");

        this.context = context;
        this.listener = listener;
        this.propositions = propositions;
        this.dimenMarginTop = dimenMarginTop;
        this.dimenMarginBottom = dimenMarginBottom;
        this.dimenMarginStartEnd = dimenMarginStartEnd;
        this.enabled = enabled;
        this.holders = new ArrayList();
    }

    @Override
    public int a() {
        return this.propositions.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id does not follow a proposition when the list changes.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Ride maps to 0 and Trip2 to 1; any other type gets -1, which i() handles with the plain
        // PropositionViewHolder.
        return this.propositions.get(position) instanceof Ride ? 0 : this.propositions.get(position) instanceof Trip2 ? 1 : -1;
    }

    @Override
    public void g(i0_2 holder, int position) {
        PropositionViewHolder viewHolder = (PropositionViewHolder) holder;
        // With an empty list, nothing is bound or resized.
        if (!this.propositions.isEmpty()) {
            viewHolder.bind((Dated) this.propositions.get(position), this.dimenMarginTop, this.dimenMarginBottom, this.dimenMarginStartEnd);
            // Each row gets wrap-content width (-2) and match-parent height (-1), replacing the
            // params it was inflated with.
            viewHolder.l.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        }
    }

    @Override
    public i0_2 i(RecyclerView parent, int viewType) {
        TypeChecks.checkParameter(parent, "parent");
        PropositionViewHolder holder = null;
        PropositionViewHolder trackedHolder = null;
        int i = 0;
        if (viewType == 0) {
            holder = new DetailedRidePropositionVH(HomeScreenBinding.inflate(LayoutInflater.from(this.context), parent), this.listener, this.enabled);
        } else if (viewType == 1) {
            // The fixed-line layout is checked view by view. nextId holds the id being looked up,
            // so when a lookup returns null the nesting stops with nextId naming that view, and
            // the exception below reports its resource name. Only when every view is found is the
            // binding built, with the ride-info block, see-more button, mode block and title text
            // passed in.
            final View inflate = LayoutInflater.from(this.context).inflate(2131493007, parent, false);
            int nextId = 2131296529;
            if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131296529) != null) {
                nextId = 2131296530;
                LinearLayout blockFixedLinePropositionRideInfo = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296530);
                if (blockFixedLinePropositionRideInfo != null) {
                    nextId = 2131296531;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296531) != null) {
                        nextId = 2131296591;
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131296591) != null) {
                            nextId = 2131296655;
                            PUIButtonSecondaryOutlined btnFixedLinePropositionSeeMore = (PUIButtonSecondaryOutlined) ViewBindings.findChildViewById(inflate, 2131296655);
                            if (btnFixedLinePropositionSeeMore != null) {
                                nextId = 2131296802;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296802) != null) {
                                    nextId = 2131297100;
                                    if ((ImageView) ViewBindings.findChildViewById(inflate, 2131297100) != null) {
                                        nextId = 2131297746;
                                        LinearLayout tvFixedLinePropositionModeBlock = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131297746);
                                        if (tvFixedLinePropositionModeBlock != null) {
                                            nextId = 2131297747;
                                            TextView primaryView = (TextView) ViewBindings.findChildViewById(inflate, 2131297747);
                                            if (primaryView != null) {
                                                nextId = 2131297847;
                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131297847) != null) {
                                                    holder = new FixedLinePropositionHolder(new ListItemBinding((LinearLayout) inflate, blockFixedLinePropositionRideInfo, btnFixedLinePropositionSeeMore, tvFixedLinePropositionModeBlock, primaryView, 9), this.listener);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // holder is still null here only if a required view was missing, since it is set only
            // in the innermost branch.
            if (holder == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(nextId)));
            }
        } else {
            holder = new PropositionViewHolder(HomeScreenBinding.inflate(LayoutInflater.from(this.context), parent), this.listener);
        }
        // Keep at most one holder per proposition.
        if (this.holders.size() >= this.propositions.size()) {
            i = 1;
        }
        if (i == 0) {
            trackedHolder = holder;
        }
        // With 3 propositions, the first three holders created are added. A fourth, for example
        // one made for another view type, is returned but not added, so holders need not include
        // every holder on screen.
        if (trackedHolder != null) {
            this.holders.add(trackedHolder);
        }
        return holder;
    }
}
