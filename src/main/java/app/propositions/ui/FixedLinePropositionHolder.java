/*
 * Fills a fixed-line trip row with a title, a row of line badges for each non-walking leg joined
 * by arrows, a departure and arrival block with times and stop names, and a see-more button. bind
 * lets the base holder record the proposition and its row click first, then rebuilds each dynamic
 * child from scratch, so a reused holder keeps nothing from an earlier trip. onSelected and
 * onDeselected run after the base selection change and switch the mode block and the button
 * between the list look and the selected look.
 */
package app.propositions.ui;

import runtime.TypeChecks;

import kotlin.collections.CollectionsKt;

import app.model.Address2;
import app.model.Node;
import app.model.RouteLeg;
import app.model.Trip2;

import app.proposals.Dated;

import app.screens.HostScreen;

import app.ui.binding.ListItemBinding;

import app.ui.clicks.ClickDispatcher;

import androidx.viewbinding.ViewBinding;

import app.util.ViewExtensions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class FixedLinePropositionHolder extends PropositionViewHolder {
    public final ListItemBinding binding;
    public final PropositionListController listener;

    public FixedLinePropositionHolder(ListItemBinding viewBinding, PropositionListController listener) {
        super(viewBinding, listener);
        TypeChecks.checkParameter(listener, "listener");
        this.binding = viewBinding;
        this.listener = listener;
    }

    @Override
    public void bind(final Dated proposition, int dimenMarginTop, int dimenMarginBottom, int dimenMarginStartEnd) {
        TypeChecks.checkParameter(proposition, "proposition");
        // Must run first: it stores the proposition into this.proposition, which is read a few
        // lines below, and it sets the row click listener.
        super.bind(proposition, dimenMarginTop, dimenMarginBottom, dimenMarginStartEnd);

        // Only a Trip2 is accepted here, and any other Dated throws ClassCastException; the
        // adapter creates this holder only for Trip2 items (view type 1).
        final Trip2 trip = (Trip2) proposition;

        LinearLayout lastItem = (LinearLayout) binding.root;

        Context context = lastItem.getContext();
        TypeChecks.checkExpression(context, "getContext(...)");
        LinearLayout linearLayout = (LinearLayout) binding.secondaryView;
        TypeChecks.checkExpression(linearLayout, "blockFixedLinePropositionRideInfo");
        Dated dated = this.proposition;
        new HostScreen(context, linearLayout, null, dated, Integer.valueOf(dimenMarginTop), Integer.valueOf(dimenMarginBottom), Integer.valueOf(dimenMarginStartEnd), 4);
        // Walking legs get no badge, so a trip made only of walking legs leaves the mode block
        // empty but still visible.
        final ArrayList list = trip.listNonWalkingLegs();
        String string2 = lastItem.getContext().getString(2131886799);
        ((TextView) binding.primaryView).setText(string2);
        LinearLayout linearLayout2 = (LinearLayout) binding.tertiaryView;
        // Cleared first because holders are reused across positions; without this, the badges of
        // the previous trip would remain and the new ones would be appended after them.
        linearLayout2.removeAllViews();
        ViewExtensions.showView(linearLayout2);
        // i is the leg index used for the arrow check: with 3 legs, indices 0 and 1 are below size
        // - 1 = 2 and get an arrow, giving badge, arrow, badge, arrow, badge.
        int i = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            RouteLeg leg = (RouteLeg) it.next();
            Context context2 = lastItem.getContext();
            TextView lineBlock = new TextView(context2);
            lineBlock.setText(leg.getLine().getCode());
            lineBlock.setEms(3);
            lineBlock.setGravity(17);
            lineBlock.setPadding(6, 10, 6, 10);
            // Wrap-content in both directions, with a left margin of 20 and margins of 10 above
            // and below; the arrow view below reuses these same params.
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams2.setMargins(20, 10, 0, 10);
            lineBlock.setLayoutParams(layoutParams2);
            Address2 line = leg.getLine();
            String textColor;
            // Line colours are used only when both the background and the text colour pass
            // hasText. They are hex without the leading '#', so a text colour of FFFFFF becomes
            // Color.parseColor("#FFFFFF"), and a malformed value makes parseColor throw
            // IllegalArgumentException. Otherwise the badge falls back to a fixed colour and
            // background drawable from resources.
            if (ViewExtensions.hasText(line.getColor()) && ViewExtensions.hasText(textColor = line.getTextColor())) {
                TypeChecks.checkParameter(textColor, "hexColor");
                lineBlock.setTextColor(TypeChecks.areEqual(textColor, "") ? Color.parseColor("#000000") : Color.parseColor("#".concat(textColor)));
                String backgroundColor = line.getColor();
                if (!TypeChecks.areEqual(backgroundColor, "")) {
                    TypeChecks.checkParameter(backgroundColor, "hexColor");
                    lineBlock.setBackgroundColor(TypeChecks.areEqual(backgroundColor, "") ? Color.parseColor("#000000") : Color.parseColor("#".concat(backgroundColor)));
                }
            } else {
                lineBlock.setTextColor(lastItem.getContext().getColor(2131034921));
                lineBlock.setBackground(lastItem.getContext().getDrawable(2131165340));
            }
            linearLayout2.addView(lineBlock);
            // An arrow goes between two line blocks, not after the last one.
            if (i != list.size() - 1) {
                Context context3 = lastItem.getContext();
                TextView arrowBlock = new TextView(context3);
                arrowBlock.setText(lastItem.getContext().getString(2131887065));
                arrowBlock.setTextColor(lastItem.getContext().getColor(2131034921));
                arrowBlock.setPadding(10, 10, 10, 10);
                arrowBlock.setLayoutParams(layoutParams2);
                linearLayout2.addView(arrowBlock);
            }
            i = next;
        }
        LinearLayout linearLayout3 = linearLayout;
        // Times and stop names come from the proposition's own origin, destination and dates, not
        // from the legs.
        Node pickupNode = proposition.getOrigin();
        Date pickupTime = proposition.getStartDate();
        Node dropoffNode = proposition.getDestination();
        Date dropoffTime = proposition.getEndDate();
        String departureTimeText = io.sentry.config.a_2.K(pickupTime);
        String arrivalTimeText = io.sentry.config.a_2.K(dropoffTime);
        TypeChecks.checkExpression(linearLayout3, "blockFixedLinePropositionRideInfo");
        String departureStop = pickupNode.name;
        String arrivalStop = dropoffNode.name;
        TypeChecks.checkParameter(departureStop, "departureStop");
        TypeChecks.checkParameter(arrivalStop, "arrivalStop");
        // Inflated unattached, then the block is emptied and only this view is added, so rebinding
        // replaces the previous ride details instead of stacking them.
        View inflated = LayoutInflater.from(linearLayout3.getContext()).inflate(2131493111, linearLayout3, false);
        TypeChecks.checkExpression(inflated, "from(parent.context).inf\u2026ixed_line, parent, false)");
        linearLayout3.removeAllViews();
        linearLayout3.addView(inflated);
        ((TextView) inflated.findViewById(2131297830)).setText(departureTimeText);
        ((TextView) inflated.findViewById(2131297829)).setText(departureStop);
        ImageView imageView = (ImageView) inflated.findViewById(2131297095);
        Context context4 = inflated.getContext();
        TypeChecks.checkExpression(context4, "view.context");
        Drawable drawable = inflated.getContext().getDrawable(2131166016);
        TypeChecks.checkNotNull(drawable);
        // mutate gives the drawable its own state, so the tint below does not carry over to other
        // views that use the same drawable resource.
        Drawable mutate = drawable.mutate();
        TypeChecks.checkExpression(mutate, "{\n                wrapped.mutate()\n            }");
        mutate.setTint(context4.getColor(2131034930));
        imageView.setImageDrawable(drawable);
        ((TextView) inflated.findViewById(2131297828)).setText(arrivalTimeText);
        ((TextView) inflated.findViewById(2131297827)).setText(arrivalStop);
        ((ImageView) inflated.findViewById(2131297094)).setImageDrawable(linearLayout3.getContext().getDrawable(2131165701));
        PUIButtonSecondaryOutlined btnFixedLinePropositionSeeMore = (PUIButtonSecondaryOutlined) binding.cardView;
        TypeChecks.checkExpression(btnFixedLinePropositionSeeMore, "btnFixedLinePropositionSeeMore");
        // Each bind ends with the see-more button visible.
        ViewExtensions.showView(btnFixedLinePropositionSeeMore);
    }

    @Override
    public ViewBinding getBinding() {
        return binding;
    }

    @Override
    public void onSelected() {
        // After the root is marked selected, the mode block is hidden. The button ends visible
        // with new text and a click handler built from ClickDispatcher with code 8 and this
        // holder; the base bind uses code 9 for the row click.
        super.onSelected();
        PUIButtonSecondaryOutlined btnFixedLinePropositionSeeMore = (PUIButtonSecondaryOutlined) binding.cardView;
        TypeChecks.checkExpression(btnFixedLinePropositionSeeMore, "btnFixedLinePropositionSeeMore");
        ViewExtensions.makeGone(btnFixedLinePropositionSeeMore);
        LinearLayout tvFixedLinePropositionModeBlock = (LinearLayout) binding.tertiaryView;
        TypeChecks.checkExpression(tvFixedLinePropositionModeBlock, "tvFixedLinePropositionModeBlock");
        // The mode block stays gone until the next bind shows it again; onDeselected does not
        // restore it.
        ViewExtensions.makeGone(tvFixedLinePropositionModeBlock);
        PUIButtonSecondaryOutlined puiButtonSecondaryOutlined = (PUIButtonSecondaryOutlined) binding.cardView;
        TypeChecks.checkExpression(puiButtonSecondaryOutlined, "btnFixedLinePropositionSeeMore");
        ViewExtensions.showView(puiButtonSecondaryOutlined);
        puiButtonSecondaryOutlined.setText(((LinearLayout) binding.root).getContext().getString(2131886230));
        puiButtonSecondaryOutlined.setOnClickListener(new ClickDispatcher(8, this));
    }

    @Override
    public void onDeselected() {
        // Only visibility is restored here; the text and click listener set in onSelected stay on
        // the button.
        super.onDeselected();
        PUIButtonSecondaryOutlined btnFixedLinePropositionSeeMore = (PUIButtonSecondaryOutlined) binding.cardView;
        TypeChecks.checkExpression(btnFixedLinePropositionSeeMore, "btnFixedLinePropositionSeeMore");
        ViewExtensions.showView(btnFixedLinePropositionSeeMore);
    }
}
