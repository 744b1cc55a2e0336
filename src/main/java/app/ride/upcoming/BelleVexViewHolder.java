/*
 * Inflates a detail panel layout, confirms that each required child view is present, and wraps the
 * kept ones in a DetailPanelBinding that every other method reaches through the binding field. The
 * binding is assigned only after the whole chain of lookups succeeds, and any absent view makes
 * the constructor throw, so an existing instance never holds a partly filled binding. After
 * construction, two show/hide pairs switch the arrival and departure timeline blocks, and
 * showDriverInfo passes the call-driver button to makeGone and clears margins on the driver text
 * block. The remaining methods restyle single controls: the buy-tickets button by the current
 * territory's ticket products, the comment button by whether a comment is blank, the subtitle from
 * a date, and one text view's leading icon. Clicks on the buy-tickets button go to a
 * BookingClickListener built with this holder.
 */
package app.ride.upcoming;

import app.ui.binding.DetailPanelBinding;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonSecondarySmall;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonTextSmall;
import io.ralbetia.padamvx.utils.draws.DashedLineView;

import java.util.Date;

import androidx.viewbinding.ViewBindings;

import forms.FormHolder;

import host.HostScreen;

import images.ImageLoader;

import colors.ColorCompat;

import app.engagement.AnalyticsPage;

import app.territory.TerritoryManager;

public final class BelleVexViewHolder {
    /**
     * Used to load the comment-button and leading-icon drawables and the tint colour; it is also
     * the context given to the inflater, so the panel's resources come from it.
     */
    public final Context context;
    /**
     * Built once in the constructor from the inflated views; every other method reads and changes
     * views only through this object.
     */
    public final DetailPanelBinding binding;
    /**
     * Taken once from AnalyticsPage.UPCOMING_RIDE at construction; being final, it never changes
     * afterwards.
     */
    public final String rideType;
    public boolean isExpanded;
    public ImageLoader imageLoader;
    /**
     * Supplied by the caller and stored as given; the constructor does not check it for null.
     */
    public final BookingActions listener;
    public FormHolder rideNavigator;
    public HostScreen mapController;
    /**
     * The same LinearLayout instance that is handed to the binding, kept here as a second, direct
     * reference.
     */
    public final LinearLayout timelineLayout;

    /**
     * Runs in three steps: inflate, look up, then bind. The binding field is written only on the
     * success path, and every failure ends in the single throw after the nested blocks.
     */
    public BelleVexViewHolder(Context context, ViewGroup parent, BookingActions listener) {
        // attachToRoot is false, so parent only supplies layout parameters and the inflated root
        // stays detached; whoever shows this panel has to add the binding's root view to a
        // container itself.
        View view = LayoutInflater.from(context).inflate(2131492947, parent, false);
        this.context = context;
        this.listener = listener;
        this.rideType = AnalyticsPage.UPCOMING_RIDE.getValue();

        // Looks up every child view of the layout; a missing one is reported by its resource name.
        int i = 2131296462;
        // Every lookup below follows this pattern: i is set to the id first, then the view is
        // fetched, and a null result skips all inner blocks and falls through to the throw, which
        // names i. For example, if the first two lookups succeed and the one for 2131296464
        // returns null, i still holds 2131296464 and the message names that resource. A view that
        // exists under an id but has another class fails the cast with ClassCastException instead.
        ConstraintLayout addressPointer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296462);
        if (addressPointer != null) {
            i = 2131296463;
            ConstraintLayout blockArrivalAddress = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296463);
            if (blockArrivalAddress != null) {
                i = 2131296464;
                ConstraintLayout blockArrivalWalk = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296464);
                if (blockArrivalWalk != null) {
                    i = 2131296468;
                    LinearLayout removeButtonBlock = (LinearLayout) ViewBindings.findChildViewById(view, 2131296468);
                    if (removeButtonBlock != null) {
                        i = 2131296472;
                        // Only checked for presence: the result is discarded and never passed to
                        // the binding, yet a layout without this view still makes construction
                        // throw.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296472) != null) {
                            i = 2131296505;
                            ConstraintLayout blockDepartureAddress = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296505);
                            if (blockDepartureAddress != null) {
                                i = 2131296506;
                                ConstraintLayout blockDepartureWalk = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296506);
                                if (blockDepartureWalk != null) {
                                    i = 2131296508;
                                    // Another presence-only check; the next lookup is the same.
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296508) != null) {
                                        i = 2131296509;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296509) != null) {
                                            i = 2131296510;
                                            ConstraintLayout blockDriverTextInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296510);
                                            if (blockDriverTextInfo != null) {
                                                i = 2131296511;
                                                ConstraintLayout driverBlock = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296511);
                                                if (driverBlock != null) {
                                                i = 2131296513;
                                                LinearLayout actionsRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296513);
                                                if (actionsRow != null) {
                                                i = 2131296528;
                                                ConstraintLayout statusBlock = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296528);
                                                if (statusBlock != null) {
                                                i = 2131296540;
                                                ConstraintLayout priceBlock = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296540);
                                                if (priceBlock != null) {
                                                i = 2131296571;
                                                // This view ends up both in the binding and in the
                                                // timelineLayout field.
                                                LinearLayout timelineLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296571);
                                                if (timelineLayout != null) {
                                                i = 2131296573;
                                                ConstraintLayout blockPickupNode = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296573);
                                                if (blockPickupNode != null) {
                                                i = 2131296588;
                                                ConstraintLayout passengersBlock = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296588);
                                                if (passengersBlock != null) {
                                                i = 2131296589;
                                                LinearLayout optionsRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296589);
                                                if (optionsRow != null) {
                                                i = 2131296634;
                                                // The buttons from here on are only fetched; no
                                                // listener, icon or tint is set on them in the
                                                // constructor.
                                                PUIButtonIconPrimary addCommentButton = (PUIButtonIconPrimary) ViewBindings.findChildViewById(view, 2131296634);
                                                if (addCommentButton != null) {
                                                i = 2131296635;
                                                PUIButtonIconPrimary btnBuyTickets = (PUIButtonIconPrimary) ViewBindings.findChildViewById(view, 2131296635);
                                                if (btnBuyTickets != null) {
                                                i = 2131296636;
                                                PUIButtonIconPrimary btnCallDriver = (PUIButtonIconPrimary) ViewBindings.findChildViewById(view, 2131296636);
                                                if (btnCallDriver != null) {
                                                i = 2131296638;
                                                PUIButtonIconPrimary cancelButton = (PUIButtonIconPrimary) ViewBindings.findChildViewById(view, 2131296638);
                                                if (cancelButton != null) {
                                                i = 2131296641;
                                                PUIButtonIconPrimary editButton = (PUIButtonIconPrimary) ViewBindings.findChildViewById(view, 2131296641);
                                                if (editButton != null) {
                                                i = 2131296643;
                                                PUIButtonIconPrimary shareButton = (PUIButtonIconPrimary) ViewBindings.findChildViewById(view, 2131296643);
                                                if (shareButton != null) {
                                                i = 2131296657;
                                                // The two small buttons use different design-system
                                                // classes, PUIButtonSecondarySmall and
                                                // PUIButtonTextSmall, so swapping their ids in the
                                                // layout would fail the casts.
                                                PUIButtonSecondarySmall smallSecondaryButton = (PUIButtonSecondarySmall) ViewBindings.findChildViewById(view, 2131296657);
                                                if (smallSecondaryButton != null) {
                                                i = 2131296660;
                                                PUIButtonTextSmall smallTextButton = (PUIButtonTextSmall) ViewBindings.findChildViewById(view, 2131296660);
                                                if (smallTextButton != null) {
                                                i = 2131296669;
                                                PUIButtonIconPrimary messageButton = (PUIButtonIconPrimary) ViewBindings.findChildViewById(view, 2131296669);
                                                if (messageButton != null) {
                                                i = 2131296673;
                                                PUIButtonIconPrimary locateButton = (PUIButtonIconPrimary) ViewBindings.findChildViewById(view, 2131296673);
                                                if (locateButton != null) {
                                                i = 2131296763;
                                                ConstraintLayout departureContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296763);
                                                if (departureContainer != null) {
                                                i = 2131296764;
                                                ConstraintLayout pickupContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296764);
                                                if (pickupContainer != null) {
                                                i = 2131296767;
                                                ConstraintLayout rideContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296767);
                                                if (rideContainer != null) {
                                                i = 2131296835;
                                                DashedLineView dashedLineToArrival = (DashedLineView) ViewBindings.findChildViewById(view, 2131296835);
                                                if (dashedLineToArrival != null) {
                                                i = 2131296836;
                                                DashedLineView dashedLineToPickup = (DashedLineView) ViewBindings.findChildViewById(view, 2131296836);
                                                if (dashedLineToPickup != null) {
                                                i = 2131296863;
                                                // No cast here, so any View subclass with this id is
                                                // accepted.
                                                View divider = ViewBindings.findChildViewById(view, 2131296863);
                                                if (divider != null) {
                                                i = 2131296989;
                                                // From here the Guideline lookups only confirm
                                                // presence; none of them reaches the binding, but
                                                // each still aborts construction when absent.
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131296989) != null) {
                                                i = 2131296990;
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131296990) != null) {
                                                i = 2131296991;
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131296991) != null) {
                                                i = 2131296992;
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131296992) != null) {
                                                i = 2131296993;
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131296993) != null) {
                                                i = 2131296994;
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131296994) != null) {
                                                i = 2131296995;
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131296995) != null) {
                                                i = 2131296996;
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131296996) != null) {
                                                i = 2131296997;
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131296997) != null) {
                                                i = 2131296998;
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131296998) != null) {
                                                i = 2131297006;
                                                // Unlike its neighbours, this lookup has no cast, so
                                                // any view type under the id satisfies it.
                                                if (ViewBindings.findChildViewById(view, 2131297006) != null) {
                                                i = 2131297007;
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131297007) != null) {
                                                i = 2131297064;
                                                // This image view and the one two lookups later are
                                                // presence checks only; just the four image views
                                                // assigned to locals are kept.
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131297064) != null) {
                                                i = 2131297065;
                                                AppCompatImageView driverIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297065);
                                                if (driverIcon != null) {
                                                i = 2131297066;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131297066) != null) {
                                                i = 2131297067;
                                                AppCompatImageView statusIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297067);
                                                if (statusIcon != null) {
                                                i = 2131297084;
                                                AppCompatImageView departureIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297084);
                                                if (departureIcon != null) {
                                                i = 2131297085;
                                                AppCompatImageView arrivalIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297085);
                                                if (arrivalIcon != null) {
                                                i = 2131297151;
                                                // This dashed line, the three LinearLayouts after it
                                                // and the NestedScrollView further down are likewise
                                                // checked but not kept.
                                                if ((DashedLineView) ViewBindings.findChildViewById(view, 2131297151) != null) {
                                                i = 2131297164;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297164) != null) {
                                                i = 2131297165;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297165) != null) {
                                                i = 2131297166;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297166) != null) {
                                                i = 2131297380;
                                                // When several views are missing, only the first in
                                                // this chain's order is reported, because the first
                                                // null ends the search; this lookup runs before the
                                                // next one even though its id is larger. None of the
                                                // three RecyclerViews gets an adapter or layout
                                                // manager in this class.
                                                RecyclerView rideDetailsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297380);
                                                if (rideDetailsList != null) {
                                                i = 2131297361;
                                                RecyclerView addOnsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297361);
                                                if (addOnsList != null) {
                                                i = 2131297415;
                                                RecyclerView activeAddOnsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297415);
                                                if (activeAddOnsList != null) {
                                                i = 2131297428;
                                                if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131297428) != null) {
                                                i = 2131297645;
                                                TextView driverText = (TextView) ViewBindings.findChildViewById(view, 2131297645);
                                                if (driverText != null) {
                                                i = 2131297658;
                                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131297658);
                                                if (statusText != null) {
                                                i = 2131297713;
                                                TextView arrivalAddressLabel = (TextView) ViewBindings.findChildViewById(view, 2131297713);
                                                if (arrivalAddressLabel != null) {
                                                i = 2131297714;
                                                TextView arrivalAddressText = (TextView) ViewBindings.findChildViewById(view, 2131297714);
                                                if (arrivalAddressText != null) {
                                                i = 2131297740;
                                                TextView departureAddressLabel = (TextView) ViewBindings.findChildViewById(view, 2131297740);
                                                if (departureAddressLabel != null) {
                                                i = 2131297741;
                                                TextView departureAddressText = (TextView) ViewBindings.findChildViewById(view, 2131297741);
                                                if (departureAddressText != null) {
                                                i = 2131297742;
                                                TextView pickupLabel = (TextView) ViewBindings.findChildViewById(view, 2131297742);
                                                if (pickupLabel != null) {
                                                i = 2131297743;
                                                // Cast to the design-system PUITextviewLink rather
                                                // than a plain TextView, so the layout must use that
                                                // class under this id.
                                                PUITextviewLink detailsLink = (PUITextviewLink) ViewBindings.findChildViewById(view, 2131297743);
                                                if (detailsLink != null) {
                                                i = 2131297785;
                                                TextView arrivalCoordText = (TextView) ViewBindings.findChildViewById(view, 2131297785);
                                                if (arrivalCoordText != null) {
                                                i = 2131297788;
                                                TextView departureCoordText = (TextView) ViewBindings.findChildViewById(view, 2131297788);
                                                if (departureCoordText != null) {
                                                i = 2131297823;
                                                TextView pickupInfoText = (TextView) ViewBindings.findChildViewById(view, 2131297823);
                                                if (pickupInfoText != null) {
                                                i = 2131297824;
                                                // This and the three TextView lookups just below are
                                                // presence checks whose results are dropped.
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297824) != null) {
                                                i = 2131297825;
                                                TextView txtTimeInfo = (TextView) ViewBindings.findChildViewById(view, 2131297825);
                                                if (txtTimeInfo != null) {
                                                i = 2131297826;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297826) != null) {
                                                i = 2131297837;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297837) != null) {
                                                i = 2131297838;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297838) != null) {
                                                i = 2131297839;
                                                TextView priceText = (TextView) ViewBindings.findChildViewById(view, 2131297839);
                                                if (priceText != null) {
                                                i = 2131297840;
                                                TextView priceDetailText = (TextView) ViewBindings.findChildViewById(view, 2131297840);
                                                if (priceDetailText != null) {
                                                i = 2131297900;
                                                TextView driverPositionTitle = (TextView) ViewBindings.findChildViewById(view, 2131297900);
                                                if (driverPositionTitle != null) {
                                                i = 2131297907;
                                                // Last lookup; once it succeeds, every required view
                                                // exists and the binding can be built.
                                                PUIToolTipInformation safetyWarning = (PUIToolTipInformation) ViewBindings.findChildViewById(view, 2131297907);
                                                if (safetyWarning != null) {
                                                // The root is cast to LinearLayout, so the layout's
                                                // top element must be one. Arguments are positional
                                                // and many share a type (ConstraintLayout,
                                                // PUIButtonIconPrimary, TextView), so the compiler
                                                // will not catch two being swapped; their order has
                                                // to match the DetailPanelBinding constructor.
                                                this.binding = new DetailPanelBinding((LinearLayout) view, addressPointer, blockArrivalAddress, blockArrivalWalk, removeButtonBlock, blockDepartureAddress, blockDepartureWalk, blockDriverTextInfo, driverBlock, actionsRow, statusBlock, priceBlock, timelineLayout, blockPickupNode, passengersBlock, optionsRow, addCommentButton, btnBuyTickets, btnCallDriver, cancelButton, editButton, shareButton, smallSecondaryButton, smallTextButton, messageButton, locateButton, departureContainer, pickupContainer, rideContainer, dashedLineToArrival, dashedLineToPickup, divider, driverIcon, statusIcon, departureIcon, arrivalIcon, rideDetailsList, addOnsList, activeAddOnsList, driverText, statusText, arrivalAddressLabel, arrivalAddressText, departureAddressLabel, departureAddressText, pickupLabel, detailsLink, arrivalCoordText, departureCoordText, pickupInfoText, txtTimeInfo, priceText, priceDetailText, driverPositionTitle, safetyWarning);
                                                this.timelineLayout = timelineLayout;
                                                // Returning here is what keeps the throw below on
                                                // the failure path only.
                                                return;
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
        // Reached only when some lookup returned null; i then holds that lookup's id, and
        // getResourceName turns it into the package:type/entry name. An id the resources do not
        // know makes getResourceName throw its own exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes the arrival dashed line, the arrival walk block and the arrival address block to
     * ViewExtensions.makeGone; showArrivalBlocks passes the same three views to showView. Unlike
     * hideDepartureBlocks, no margins are touched.
     */
    public final void hideArrivalBlocks() {
        DetailPanelBinding detailPanelBinding = this.binding;
        // The labels given to the checks follow the constructor's local variable names, while the
        // binding fields have other names (dlDottedLine is paired with dashedLineToArrival here).
        TypeChecks.checkNotNullExpressionValue(detailPanelBinding.dlDottedLine, "dashedLineToArrival");
        ViewExtensions.makeGone(detailPanelBinding.dlDottedLine);
        ConstraintLayout layout = detailPanelBinding.clBottomContainerLayout;
        TypeChecks.checkNotNullExpressionValue(layout, "blockArrivalWalk");
        ViewExtensions.makeGone(layout);
        ConstraintLayout arrivalAddress = detailPanelBinding.clBottomActionTwoRowLayout;
        TypeChecks.checkNotNullExpressionValue(arrivalAddress, "blockArrivalAddress");
        ViewExtensions.makeGone(arrivalAddress);
    }

    /**
     * Applies makeGone to the departure address block, the departure walk block and the pickup
     * dashed line, then calls clearMargins on the pickup node block.
     */
    public final void hideDepartureBlocks() {
        DetailPanelBinding detailPanelBinding = this.binding;
        TypeChecks.checkNotNullExpressionValue(detailPanelBinding.clBottomHeaderIconLayout, "blockDepartureAddress");
        ViewExtensions.makeGone(detailPanelBinding.clBottomHeaderIconLayout);
        TypeChecks.checkNotNullExpressionValue(detailPanelBinding.clBottomHeaderLayout, "blockDepartureWalk");
        ViewExtensions.makeGone(detailPanelBinding.clBottomHeaderLayout);
        TypeChecks.checkNotNullExpressionValue(detailPanelBinding.dlDottedLineVertical, "dashedLineToPickup");
        ViewExtensions.makeGone(detailPanelBinding.dlDottedLineVertical);
        ConstraintLayout layout = detailPanelBinding.clFirstServiceRowLayout;
        TypeChecks.checkNotNullExpressionValue(layout, "blockPickupNode");
        // The 11 is passed through unchanged. showDepartureBlocks has no matching margin call, so
        // whatever clearMargins changes here stays in place after the departure blocks are shown
        // again.
        ViewExtensions.clearMargins(layout, 11);
    }

    /**
     * Despite the name, nothing is made visible: the button checked under the label btnCallDriver
     * goes to makeGone, and the driver text block gets clearMargins with 3. No method in this
     * class passes that button to showView afterwards.
     */
    public final void showDriverInfo() {
        DetailPanelBinding detailPanelBinding = this.binding;
        TypeChecks.checkNotNullExpressionValue(detailPanelBinding.actionRemoveDevice, "btnCallDriver");
        ViewExtensions.makeGone(detailPanelBinding.actionRemoveDevice);
        ConstraintLayout layout = detailPanelBinding.clBottomTwoCheckoutLayout;
        TypeChecks.checkNotNullExpressionValue(layout, "blockDriverTextInfo");
        ViewExtensions.clearMargins(layout, 3);
    }

    /**
     * Icon tint and background alpha are applied before the branch, so the button is styled the
     * same whether it ends up shown or gone. Visibility then depends only on whether the current
     * territory's configuration lists any ticket products.
     */
    public final void updateBuyTicketsButton() {
        DetailPanelBinding detailPanelBinding = this.binding;
        detailPanelBinding.actionAddDevice.setIconTint(2131034190);
        detailPanelBinding.actionAddDevice.setBackgroundAlpha(0.2f);
        TerritoryManager territoryManager = TerritoryManager.INSTANCE;
        // Reads the static currentTerritory directly, so a null territory or configuration fails
        // here with NullPointerException. Example: an empty ticketProducts list skips to makeGone,
        // while a list with one product shows the button and wires the click.
        if (!TerritoryManager.currentTerritory.configuration.ticketProducts.isEmpty()) {
            PUIButtonIconPrimary btnBuyTickets = detailPanelBinding.actionAddDevice;
            TypeChecks.checkNotNullExpressionValue(btnBuyTickets, "btnBuyTickets");
            ViewExtensions.showView(btnBuyTickets);
            // setOnClickListener replaces any earlier listener, so repeated calls install a fresh
            // BookingClickListener (this holder, argument 0) rather than stacking them.
            detailPanelBinding.actionAddDevice.setOnClickListener(new BookingClickListener(this, 0));
            return;
        }
        // The empty case only calls makeGone; a listener set by an earlier call stays attached to
        // the hidden button.
        PUIButtonIconPrimary btnBuyTickets = detailPanelBinding.actionAddDevice;
        TypeChecks.checkNotNullExpressionValue(btnBuyTickets, "btnBuyTickets");
        ViewExtensions.makeGone(btnBuyTickets);
    }

    /**
     * The date is handed to io.sentry.config.a_2.K, and the returned value becomes tvSubtitle's
     * text; how a null date is handled is left to that method.
     */
    public final void setDate(Date date) {
        this.binding.tvSubtitle.setText(io.sentry.config.a_2.K(date));
    }

    /**
     * Both branches set the same four properties (drawable, icon tint, background tint, alpha 0.2)
     * and differ only in resource ids. Each call therefore fully overwrites the previous state,
     * and the method can be called again whenever the comment changes.
     */
    public final void setCommentIndicator(String comment) {
        // comment must not be null; callers with no comment pass an empty string.
        TypeChecks.checkNotNullParameter(comment, "comment");
        // isBlank treats an empty or whitespace-only string as no comment: "" and "   " give
        // false, while " ok " gives true.
        boolean hasComment = !StringsKt.isBlank(comment);
        Context context = this.context;
        DetailPanelBinding detailPanelBinding = this.binding;
        if (hasComment) {
            // A non-blank comment selects drawable 2131165682 and colour 2131034186 for both the
            // icon and the background.
            detailPanelBinding.acbDriveIcon.setImageDrawable(context.getDrawable(2131165682));
            PUIButtonIconPrimary commentButton = detailPanelBinding.acbDriveIcon;
            commentButton.setIconTint(2131034186);
            // The background tint is resolved through ColorCompat with the button's own context,
            // from the same colour resource as the icon tint.
            commentButton.setBackgroundTintList(ColorCompat.getColorStateList(commentButton.getContext(), 2131034186));
            commentButton.setBackgroundAlpha(0.2f);
        } else {
            // A blank comment selects drawable 2131165631 and colour 2131034190, the same colour
            // updateBuyTicketsButton uses for the buy-tickets icon tint.
            detailPanelBinding.acbDriveIcon.setImageDrawable(context.getDrawable(2131165631));
            PUIButtonIconPrimary commentButton = detailPanelBinding.acbDriveIcon;
            commentButton.setIconTint(2131034190);
            commentButton.setBackgroundTintList(ColorCompat.getColorStateList(commentButton.getContext(), 2131034190));
            commentButton.setBackgroundAlpha(0.2f);
        }
    }

    /**
     * Mirror of hideArrivalBlocks: the same three views go to showView instead of makeGone.
     */
    public final void showArrivalBlocks() {
        DetailPanelBinding detailPanelBinding = this.binding;
        TypeChecks.checkNotNullExpressionValue(detailPanelBinding.dlDottedLine, "dashedLineToArrival");
        ViewExtensions.showView(detailPanelBinding.dlDottedLine);
        ConstraintLayout layout = detailPanelBinding.clBottomContainerLayout;
        TypeChecks.checkNotNullExpressionValue(layout, "blockArrivalWalk");
        ViewExtensions.showView(layout);
        ConstraintLayout arrivalAddress = detailPanelBinding.clBottomActionTwoRowLayout;
        TypeChecks.checkNotNullExpressionValue(arrivalAddress, "blockArrivalAddress");
        ViewExtensions.showView(arrivalAddress);
    }

    /**
     * Reverses the three makeGone calls in hideDepartureBlocks, but not its clearMargins call on
     * the pickup node.
     */
    public final void showDepartureBlocks() {
        DetailPanelBinding detailPanelBinding = this.binding;
        TypeChecks.checkNotNullExpressionValue(detailPanelBinding.clBottomHeaderIconLayout, "blockDepartureAddress");
        ViewExtensions.showView(detailPanelBinding.clBottomHeaderIconLayout);
        TypeChecks.checkNotNullExpressionValue(detailPanelBinding.clBottomHeaderLayout, "blockDepartureWalk");
        ViewExtensions.showView(detailPanelBinding.clBottomHeaderLayout);
        TypeChecks.checkNotNullExpressionValue(detailPanelBinding.dlDottedLineVertical, "dashedLineToPickup");
        ViewExtensions.showView(detailPanelBinding.dlDottedLineVertical);
    }

    /**
     * Loads the drawable anew on each call, tints it, and sets it as btnEnable's left compound
     * drawable with 10 pixels of padding.
     */
    public final void tintLeadingIcon() {
        Context context = this.context;
        TypeChecks.checkNotNullParameter(context, "context");
        Drawable drawable = context.getDrawable(2131165633);
        // Context.getDrawable may return null, so this check guards the mutate call that follows.
        TypeChecks.checkNotNull(drawable);
        // mutate gives the drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource. It returns the same object, which is why tinting mutate
        // also tints the drawable passed below.
        Drawable mutate = drawable.mutate();
        TypeChecks.checkNotNull(mutate);
        mutate.setTint(context.getColor(2131034180));
        DetailPanelBinding detailPanelBinding = this.binding;
        // This is the left slot, not the start slot, so the icon stays on the left in
        // right-to-left layouts; the null arguments clear any top, right or bottom compound
        // drawables already on the view.
        detailPanelBinding.btnEnable.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The padding is in pixels, not dp, so the gap between icon and text changes with screen
        // density.
        detailPanelBinding.btnEnable.setCompoundDrawablePadding(10);
    }
}
