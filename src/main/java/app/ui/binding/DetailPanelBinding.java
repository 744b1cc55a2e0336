/*
 * Gathers the views of a detail panel into one object: layouts, icon buttons, dashed lines,
 * images, lists and text views. Its constructor stores each passed view in a public final field of
 * the same name, and callers read those fields or the two getters, which return the stop list and
 * the small text button. getRoot hands back the outer linear layout. No lookup happens here: the
 * views must already exist and be passed in, and nothing checks them for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonSecondarySmall;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonTextSmall;
import io.ralbetia.padamvx.utils.draws.DashedLineView;

/**
 * Implements ViewBinding so the panel can be handled like any other binding; every field is final
 * and set once in the constructor, so an instance never changes which views it points at.
 */
public final class DetailPanelBinding implements ViewBinding {
   /**
    * getRoot returns this view, so whatever adds the panel to a screen adds this linear layout.
    */
   public final LinearLayout rootView;
   /**
    * Constraint and linear layouts that group the panel's rows: action rows, header, checkout and
    * footer price blocks, the drag area, the tooltip block and the two service rows.
    */
   public final ConstraintLayout clBottomActionRowLayout;
   public final ConstraintLayout clBottomActionTwoRowLayout;
   public final ConstraintLayout clBottomContainerLayout;
   public final LinearLayout llBottomDragLayout;
   public final ConstraintLayout clBottomHeaderIconLayout;
   public final ConstraintLayout clBottomHeaderLayout;
   public final ConstraintLayout clBottomTwoCheckoutLayout;
   public final ConstraintLayout clFooterPriceLayout;
   public final LinearLayout llFirstServiceLayout;
   public final ConstraintLayout clTooltipLayout;
   public final ConstraintLayout consBottomDragLayout;
   public final ConstraintLayout clFirstServiceRowLayout;
   public final ConstraintLayout clSecondServiceLayout;
   public final LinearLayout llSecondServiceRowLayout;
   /**
    * Icon buttons that all share one design-system type, so a swapped constructor argument among
    * them compiles without error and only shows when the wrong button reacts.
    */
   public final PUIButtonIconPrimary acbDriveIcon;
   public final PUIButtonIconPrimary actionAddDevice;
   public final PUIButtonIconPrimary actionRemoveDevice;
   public final PUIButtonIconPrimary acbActionLocationLayout;
   public final PUIButtonIconPrimary acbActionLocationRedLayout;
   public final PUIButtonIconPrimary acbPhoneAction;
   /**
    * btnEnable and btnLocationFull are the two buttons of other types; getSmallTextButton returns
    * btnLocationFull.
    */
   public final PUIButtonSecondarySmall btnEnable;
   public final PUIButtonTextSmall btnLocationFull;
   public final PUIButtonIconPrimary acbPhoneActionColor;
   public final PUIButtonIconPrimary acbAdjustLayout;
   public final ConstraintLayout consAdjustLayout;
   public final ConstraintLayout consBottomTwoCheckoutDiscountLayout;
   public final ConstraintLayout consIconLayout;
   /**
    * Dashed-line views from the app's own drawing utilities.
    */
   public final DashedLineView dlDottedLine;
   public final DashedLineView dlDottedLineVertical;
   /**
    * Typed as plain View, so the constructor accepts any view here and callers get no subtype
    * methods without a cast.
    */
   public final View dvActionMiddle;
   /**
    * Image views for the middle icon and the price icons.
    */
   public final AppCompatImageView ivMiddleIcon;
   public final AppCompatImageView ivPriceGreenIcon;
   public final AppCompatImageView ivPriceIcon;
   public final AppCompatImageView ivRedFreeIcon;
   /**
    * Three recycler views; rvBottomProgressRecyclerview is also reachable through
    * getRecyclerViewIntermediateStops.
    */
   public final RecyclerView rvBottomProgressRecyclerview;
   public final RecyclerView rvEachInDetailMultipleLabels;
   public final RecyclerView rvNewLabelAndContactInfo;
   /**
    * Text views for titles, date, durations, advance and price lines; tvMonthlyCostText is a
    * link-style text view and ttiInfo a tooltip, both from the design system.
    */
   public final TextView tvAdvance;
   public final TextView tvAdvanceExtraText;
   public final TextView tvAdvanceText;
   public final TextView tvCategoryTitle;
   public final TextView tvDateTime;
   public final TextView tvKebabState;
   public final TextView tvMonthlyCostAmount;
   public final PUITextviewLink tvMonthlyCostText;
   public final TextView tvPriceDotText;
   public final TextView tvPriceText;
   public final TextView tvRemainingDuration;
   public final TextView tvSubtitle;
   public final TextView tvTitle;
   public final TextView tvTotalDuration;
   public final TextView tvePriceInfo;
   public final PUIToolTipInformation ttiInfo;

   /**
    * Arguments must arrive in the declared order because many neighbours share a type; the
    * compiler cannot catch, for example, tvTitle and tvSubtitle passed the wrong way round. Each
    * argument is stored as given with no null check, so a null argument surfaces only when a
    * caller touches that field.
    */
   public DetailPanelBinding(
           LinearLayout rootView,
           ConstraintLayout clBottomActionRowLayout,
           ConstraintLayout clBottomActionTwoRowLayout,
           ConstraintLayout clBottomContainerLayout,
           LinearLayout llBottomDragLayout,
           ConstraintLayout clBottomHeaderIconLayout,
           ConstraintLayout clBottomHeaderLayout,
           ConstraintLayout clBottomTwoCheckoutLayout,
           ConstraintLayout clFooterPriceLayout,
           LinearLayout llFirstServiceLayout,
           ConstraintLayout clTooltipLayout,
           ConstraintLayout consBottomDragLayout,
           LinearLayout llBottomOrderCheckoutLayout,
           ConstraintLayout clFirstServiceRowLayout,
           ConstraintLayout clSecondServiceLayout,
           LinearLayout llSecondServiceRowLayout,
           PUIButtonIconPrimary acbDriveIcon,
           PUIButtonIconPrimary actionAddDevice,
           PUIButtonIconPrimary actionRemoveDevice,
           PUIButtonIconPrimary acbActionLocationLayout,
           PUIButtonIconPrimary acbActionLocationRedLayout,
           PUIButtonIconPrimary acbPhoneAction,
           PUIButtonSecondarySmall btnEnable,
           PUIButtonTextSmall btnLocationFull,
           PUIButtonIconPrimary acbPhoneActionColor,
           PUIButtonIconPrimary acbAdjustLayout,
           ConstraintLayout consAdjustLayout,
           ConstraintLayout consBottomTwoCheckoutDiscountLayout,
           ConstraintLayout consIconLayout,
           DashedLineView dlDottedLine,
           DashedLineView dlDottedLineVertical,
           View dvActionMiddle,
           AppCompatImageView ivMiddleIcon,
           AppCompatImageView ivPriceGreenIcon,
           AppCompatImageView ivPriceIcon,
           AppCompatImageView ivRedFreeIcon,
           RecyclerView rvBottomProgressRecyclerview,
           RecyclerView rvEachInDetailMultipleLabels,
           RecyclerView rvNewLabelAndContactInfo,
           TextView tvAdvance,
           TextView tvAdvanceExtraText,
           TextView tvAdvanceText,
           TextView tvCategoryTitle,
           TextView tvDateTime,
           TextView tvKebabState,
           TextView tvMonthlyCostAmount,
           PUITextviewLink tvMonthlyCostText,
           TextView tvPriceDotText,
           TextView tvPriceText,
           TextView tvRemainingDuration,
           TextView tvSubtitle,
           TextView tvTitle,
           TextView tvTotalDuration,
           TextView tvePriceInfo,
           PUIToolTipInformation ttiInfo
    ) {
      // Assignments follow the field order, which makes a skipped field easy to spot when a view
      // is added to the panel.
      this.rootView = rootView;
      this.clBottomActionRowLayout = clBottomActionRowLayout;
      this.clBottomActionTwoRowLayout = clBottomActionTwoRowLayout;
      this.clBottomContainerLayout = clBottomContainerLayout;
      this.llBottomDragLayout = llBottomDragLayout;
      this.clBottomHeaderIconLayout = clBottomHeaderIconLayout;
      this.clBottomHeaderLayout = clBottomHeaderLayout;
      this.clBottomTwoCheckoutLayout = clBottomTwoCheckoutLayout;
      this.clFooterPriceLayout = clFooterPriceLayout;
      this.llFirstServiceLayout = llFirstServiceLayout;
      this.clTooltipLayout = clTooltipLayout;
      this.consBottomDragLayout = consBottomDragLayout;
      this.clFirstServiceRowLayout = clFirstServiceRowLayout;
      this.clSecondServiceLayout = clSecondServiceLayout;
      this.llSecondServiceRowLayout = llSecondServiceRowLayout;
      this.acbDriveIcon = acbDriveIcon;
      this.actionAddDevice = actionAddDevice;
      this.actionRemoveDevice = actionRemoveDevice;
      this.acbActionLocationLayout = acbActionLocationLayout;
      this.acbActionLocationRedLayout = acbActionLocationRedLayout;
      this.acbPhoneAction = acbPhoneAction;
      this.btnEnable = btnEnable;
      this.btnLocationFull = btnLocationFull;
      this.acbPhoneActionColor = acbPhoneActionColor;
      this.acbAdjustLayout = acbAdjustLayout;
      this.consAdjustLayout = consAdjustLayout;
      this.consBottomTwoCheckoutDiscountLayout = consBottomTwoCheckoutDiscountLayout;
      this.consIconLayout = consIconLayout;
      this.dlDottedLine = dlDottedLine;
      this.dlDottedLineVertical = dlDottedLineVertical;
      this.dvActionMiddle = dvActionMiddle;
      this.ivMiddleIcon = ivMiddleIcon;
      this.ivPriceGreenIcon = ivPriceGreenIcon;
      this.ivPriceIcon = ivPriceIcon;
      this.ivRedFreeIcon = ivRedFreeIcon;
      this.rvBottomProgressRecyclerview = rvBottomProgressRecyclerview;
      this.rvEachInDetailMultipleLabels = rvEachInDetailMultipleLabels;
      this.rvNewLabelAndContactInfo = rvNewLabelAndContactInfo;
      this.tvAdvance = tvAdvance;
      this.tvAdvanceExtraText = tvAdvanceExtraText;
      this.tvAdvanceText = tvAdvanceText;
      this.tvCategoryTitle = tvCategoryTitle;
      this.tvDateTime = tvDateTime;
      this.tvKebabState = tvKebabState;
      this.tvMonthlyCostAmount = tvMonthlyCostAmount;
      this.tvMonthlyCostText = tvMonthlyCostText;
      this.tvPriceDotText = tvPriceDotText;
      this.tvPriceText = tvPriceText;
      this.tvRemainingDuration = tvRemainingDuration;
      this.tvSubtitle = tvSubtitle;
      this.tvTitle = tvTitle;
      this.tvTotalDuration = tvTotalDuration;
      this.tvePriceInfo = tvePriceInfo;
      this.ttiInfo = ttiInfo;
   }

   @Override
   public final View getRoot() {
      // Returns the same object the caller passed as rootView.
      return this.rootView;
   }

   /** The ride's intermediate stops list (the route progress list). */
   public final RecyclerView getRecyclerViewIntermediateStops() {
      // Same object as the public field, so reading either name reaches one list and its adapter.
      return this.rvBottomProgressRecyclerview;
   }

   /** The small text button that shows or hides the intermediate stops. */
   public final PUIButtonTextSmall getSmallTextButton() {
      // Same object as btnLocationFull; listeners set through either name land on one button.
      return this.btnLocationFull;
   }
}
