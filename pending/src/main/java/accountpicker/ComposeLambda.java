/*
 * Bundles 29 composable bodies into one two-argument callback: 28 numbered cases and a default.
 * Each constructor stores three captured objects and a word of changed flags. On invoke, the
 * Composer and an integer flag arrive, and the chosen case casts the captures to the types it
 * expects. It then forwards them, with flags derived from changed, to one composable function.
 * Cases 9, 14, 15, 16 and 27 first test whether the body may be skipped, and cases 14 and 16 also
 * emit a layout node inline rather than delegating.
 */
package accountpicker;

import app.callbacks.ActionBarHelper;

import actions.QuickAction;

import actionviews.QuickActionItem;
import actionviews.QuickActionRow;

import android.os.Parcelable;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.M;
import androidx.compose.ui.platform.V_2;
import androidx.compose.ui.platform.z0_2;

import base.Unit;

import binding.ViewBinder;

import blockdata.BodyBlock;
import blockdata.BulletsBlock;
import blockdata.ListBlock;

import blocks.BlockViews;

import buttons.ButtonColors;
import buttons.ButtonSlots;

import checks.Checks;

import colors.ColorEntry;

import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;

import app.consent.ConsentPayload;

import foundation.Arrangements;
import foundation.BoxPolicies;
import foundation.ColumnPolicies;
import foundation.ColumnScope;
import foundation.PaddingValues;

import functions.Action;
import functions.ErrorCallback;
import functions.ListCallback1;
import functions.SuspendFunction3;

import geometry.Position;

import graphics.ColorBox;

import history.HistoryItem;

import historyviews.HistoryViews;

import internal.Lambda;
import internal.TypeChecks;

import java.util.List;
import java.util.Set;

import lambdas.ComposableLambda;

import material.BorderDrawer;
import material.ContentColors;
import material.Dimensions;
import material.PaddedSlotLambda;
import material.SlotLambda;
import material.SlotLayouts;

import measure.LayoutSpec;
import measure.Materializers;
import measure.MeasurePolicy;

import metrics.Density;
import metrics.LayoutDirection;

import models.ScreenModel;

import navigation.Navigator;

import nodes.NodeFactory;
import nodes.NodeOwner;
import nodes.NodeSetters;
import nodes.UiNode;

import runtime.Applier;
import runtime.ComposeFrame;
import runtime.ComposeIcons;
import runtime.ComposeScope;
import runtime.Composer;
import runtime.MutableStateHolder;
import runtime.ProvidedValue;

import screens.AccountScreens;

import scroll.ItemProvider;
import scroll.ScrollHandle;

import states.AuthState;
import states.ErrorScreenState;
import states.ScreenState;

import app.support.MultiHandler;

import transitions.TransitionState;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;

import utils.StringUtils;

import views.ViewExtensions;

// Shared lambda for several composables; switchId picks which body runs.
public final class ComposeLambda extends Lambda implements ErrorCallback {
   /**
    * Changed-flag bits from the creating call. Most cases OR 1 into them and pass the result
    * through updateChangedFlags. Cases 11 and 25 pass 1 | changed straight on, and cases 9, 14, 16
    * and 27 shift and mask the bits instead.
    */
   public final int changed;
   /**
    * Values 0 to 27 have their own bodies in invoke; any other value, negative ones included, runs
    * the default body.
    */
   public final int switchId;
   /**
    * The runtime types of the captures depend on switchId, and nothing checks them at
    * construction, so a mismatch shows up only as a ClassCastException when invoke runs that case.
    */
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;

   /**
    * The action is stored as captured2 and the callback as captured3, the reverse of the parameter
    * order. That is the layout cases 5, 6, 17 and 20 cast them back from.
    */
   public ComposeLambda(Parcelable parcelable, ListCallback1 callback, Action action, int changed, int switchId) {
      // Arity two matches invoke, which takes the Composer and a flag number.
      super(2);
      this.switchId = switchId;
      this.captured1 = parcelable;
      this.captured3 = callback;
      this.captured2 = action;
      this.changed = changed;
   }

   /**
    * Stores the arguments in order as captured1 to captured3, so the caller must pass them in the
    * positions the chosen case casts them from.
    */
   public ComposeLambda(Object first, Object second, Object third, int changed, int switchId) {
      super(2);
      this.switchId = switchId;
      this.captured1 = first;
      this.captured2 = second;
      this.captured3 = third;
      this.changed = changed;
   }

   /**
    * Most cases call intValue on second without using the value, yet the cast still runs. A second
    * argument that is not a Number therefore throws before any content is composed.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      ModifierCompanion modifier = ModifierCompanion.instance;
      Unit unit = Unit.INSTANCE;
      Object captured1 = this.captured1;
      Object captured3 = this.captured3;
      Object captured2 = this.captured2;
      int changed = this.changed;
      switch (this.switchId) {
      case 0: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         // Bit 0 is set before the flags are updated. For example, changed = 6 gives 1 | 6 = 7,
         // and updateChangedFlags(7) is what the callee receives as its flag argument.
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         // Case 0 reads the List from captured1, the Set from captured2 and the callback from
         // captured3.
         Set set = (Set) captured2;
         ListCallback1 callback = (ListCallback1) captured3;
         AccountScreens.accountList((List) captured1, set, callback, composer, flags);
         break;
      }
      case 1: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         Action action = (Action) captured2;
         Action otherAction = (Action) captured3;
         android.support.v4.media.session.b_2.c((com.stripe.android.financialconnections.ui.w_2) captured1, action,
               otherAction, composer, flags);
         break;
      }
      case 2: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         // Cases 2, 3 and 4 share one shape: a block from captured1 plus two Actions. They differ
         // only in the block type and the BlockViews function called.
         Action action = (Action) captured2;
         Action otherAction = (Action) captured3;
         BlockViews.bodyBlock((BodyBlock) captured1, action, otherAction, composer, flags);
         break;
      }
      case 3: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         Action action = (Action) captured2;
         Action otherAction = (Action) captured3;
         BlockViews.bulletsBlock((BulletsBlock) captured1, action, otherAction, composer, flags);
         break;
      }
      case 4: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         Action action = (Action) captured2;
         Action otherAction = (Action) captured3;
         BlockViews.listBlock((ListBlock) captured1, action, otherAction, composer, flags);
         break;
      }
      case 5: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         // The callback comes from captured3 and the action from captured2, matching the storage
         // order of the Parcelable constructor.
         ListCallback1 callback = (ListCallback1) captured3;
         Action action = (Action) captured2;
         ViewExtensions.screenContent((ScreenState) captured1, callback, action, composer, flags);
         break;
      }
      case 6: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         ListCallback1 callback = (ListCallback1) captured3;
         Action action = (Action) captured2;
         ViewExtensions.screenError((ErrorScreenState) captured1, callback, action, composer, flags);
         break;
      }
      case 7: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         ScrollHandle scrollHandle = (ScrollHandle) captured2;
         LayoutSpec layoutSpec = (LayoutSpec) captured3;
         ViewBinder.bindHandler((MultiHandler) captured1, scrollHandle, layoutSpec, composer, flags);
         break;
      }
      case 8: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         ErrorCallback content = (ErrorCallback) captured3;
         ((ItemProvider) captured1).item(captured2, content, composer, flags);
         break;
      }
      case 9: {
         Composer composer = (Composer) first;
         // The body is skipped only when second masked with 11 equals 2 and the composer reports
         // skipping. For instance, second = 2 gives 2 & 11 = 2 and may skip, while second = 3
         // gives 3 and always composes.
         if ((((Number) second).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            break;
         }

         // The replaceable group encloses only the logo decision and is closed before render, so
         // the starts and ends here must stay paired.
         composer.startReplaceableGroup(-236494333);
         // When shouldShowMerchantLogos is true, the composition local is not read at all;
         // otherwise its Boolean decides.
         boolean showLogos = ((ConsentPayload) captured1).shouldShowMerchantLogos ? true
               : ((Boolean) composer.consume(com.stripe.android.financialconnections.ui.r.b)).booleanValue();
         composer.endGroup(false);
         // changed >> 3 & 7168 moves bits 13 to 15 of changed down into bits 10 to 12. For
         // example, changed = 8192 gives 8192 >> 3 = 1024, and 1024 & 7168 = 1024.
         ActionBarHelper.render(showLogos, ActionBarHelper.paddingOf((Position) captured2), false, (Action) captured3,
               composer, changed >> 3 & 7168, 4);
         break;
      }
      case 10: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         ScreenModel screenModel = (ScreenModel) captured2;
         ErrorCallback content = (ErrorCallback) captured3;
         ViewBinder.bindModel((Modifier) captured1, screenModel, content, composer, flags);
         break;
      }
      case 11: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         ButtonColors buttonColors = (ButtonColors) captured2;
         ErrorCallback content = (ErrorCallback) captured3;
         // Unlike most neighbouring cases, this one skips updateChangedFlags: with changed = 4,
         // historyItem receives 1 | 4 = 5 directly.
         HistoryViews.historyItem((HistoryItem) captured1, buttonColors, content, composer, 1 | changed);
         break;
      }
      case 12: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         TransitionState transitionState = (TransitionState) captured2;
         ErrorCallback content = (ErrorCallback) captured3;
         HistoryViews.transitionContent((Modifier) captured1, transitionState, content, composer, flags);
         break;
      }
      case 13: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(1 | changed);
         ErrorCallback firstSlot = (ErrorCallback) captured2;
         ErrorCallback secondSlot = (ErrorCallback) captured3;
         SlotLayouts.slots((ColumnScope) captured1, firstSlot, secondSlot, composer, flags);
         break;
      }
      case 14: {
         Composer composer = (Composer) first;
         // Same skip test as case 9, applied to the flag number passed in second.
         if ((((Number) second).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            break;
         }

         composer.startReplaceableGroup(-483455358);
         // The layout node built below arranges children from the top and aligns them to the
         // start; this policy is written into the node after it is started.
         MeasurePolicy measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer);
         composer.startReplaceableGroup(-1323940314);
         // Density, layout direction and view configuration are read from composition locals at
         // this point in the tree and written into the node further down.
         Density density = (Density) composer.consume(V_2.e);
         LayoutDirection layoutDirection = (LayoutDirection) composer.consume(V_2.k);
         androidx.compose.ui.platform.D0_2 viewConfiguration = (androidx.compose.ui.platform.D0_2) composer.consume(V_2.p);
         UiNode.companion.getClass();
         NodeFactory factory = NodeSetters.factory;
         ComposableLambda materializer = Materializers.materializerOf(modifier);
         // A node can be emitted only when the composer's applier is an Applier. Otherwise
         // invalidApplier is called and the throw ends the call without starting the node.
         if (!(composer.applier instanceof Applier)) {
            ComposeIcons.invalidApplier();
            throw null;
         }
         composer.startNode();
         // A new node is created only while inserting; on recomposition the node already in the
         // slot table is reused.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         composer.reusing = false;
         // The updates must follow startNode and createNode or useNode, so that they target this
         // node rather than a parent.
         ComposeIcons.updateNode(composer, NodeSetters.setMeasurePolicy, measurePolicy);
         ComposeIcons.updateNode(composer, NodeSetters.setDensity, density);
         ComposeIcons.updateNode(composer, NodeSetters.setLayoutDirection, layoutDirection);
         // The unmodified companion modifier is materialized here. The view configuration reaches
         // the node through the updater built from this composer.
         materializer.materialize(StringUtils.updater(composer, viewConfiguration, NodeSetters.setViewConfiguration, composer, composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScope columnScope = ColumnScope.instance;
         ErrorCallback firstContent = (ErrorCallback) captured1;
         // A null capture gives a null slot instead of an empty lambda, so slots receives null for
         // each absent section.
         ComposableLambda firstSlot = firstContent != null
               ? ViewExtensions.composableLambda(composer, 620104160, new SlotLambda(firstContent, changed, 1)) : null;
         ErrorCallback secondContent = (ErrorCallback) captured2;
         SlotLayouts.slots(columnScope, firstSlot, secondContent != null
               ? ViewExtensions.composableLambda(composer, 1965858367, new SlotLambda(secondContent, changed, 3)) : null, composer, 6);
         // Only bits 1 to 3 of changed are kept; for example, changed = 15 gives 15 & 14 = 14.
         Integer contentFlags = changed & 14;
         ((ErrorCallback) captured3).invoke(composer, contentFlags);
         StringUtils.endGroups(composer, false, true, false, false);
         break;
      }
      case 15: {
         Composer composer = (Composer) first;
         if ((((Number) second).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            break;
         }

         // The content color comes from the holder's current value at composition time. The padded
         // slot then composes the padding and the three-argument content inside that provided
         // color.
         ComposeIcons.provide(new ProvidedValue[]{ContentColors.local.provides(ColorEntry.of(((ColorEntry) ((MutableStateHolder) captured1).getValue()).value))},
               ViewExtensions.composableLambda(composer, -1699085201, new PaddedSlotLambda((PaddingValues) captured2, (SuspendFunction3) captured3, changed, 3)), composer, 56);
         break;
      }
      case 16: {
         Composer composer = (Composer) first;
         if ((((Number) second).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            break;
         }

         Modifier border = androidx.compose.ui.layout.a_2.c(modifier, "border");
         // The color is read from the frame on every invocation, so the BorderDrawer always gets
         // the value current at that composition.
         long color = ((ColorBox) ((ComposeFrame) captured1).getValue()).value;
         float borderWidth = Dimensions.borderWidth;
         PaddingValues paddingValues = (PaddingValues) captured2;
         // The padding null check runs before any group or node is opened.
         TypeChecks.checkNotNullParameter(paddingValues, "paddingValues");
         Modifier bordered = androidx.compose.ui.draw.a_2.c(border, new BorderDrawer(color, paddingValues, 2));
         composer.startReplaceableGroup(733328855);
         MeasurePolicy measurePolicy = BoxPolicies.boxPolicy(Alignments.topStart, true, composer);
         composer.startReplaceableGroup(-1323940314);
         Density density = (Density) composer.consume(V_2.e);
         LayoutDirection layoutDirection = (LayoutDirection) composer.consume(V_2.k);
         androidx.compose.ui.platform.D0_2 viewConfiguration = (androidx.compose.ui.platform.D0_2) composer.consume(V_2.p);
         UiNode.companion.getClass();
         NodeFactory factory = NodeSetters.factory;
         // Unlike case 14, the bordered modifier is materialized, so the border drawing is
         // attached to this node.
         ComposableLambda materializer = Materializers.materializerOf(bordered);
         if (!(composer.applier instanceof Applier)) {
            ComposeIcons.invalidApplier();
            throw null;
         }
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         composer.reusing = false;
         ComposeIcons.updateNode(composer, NodeSetters.setMeasurePolicy, measurePolicy);
         ComposeIcons.updateNode(composer, NodeSetters.setDensity, density);
         ComposeIcons.updateNode(composer, NodeSetters.setLayoutDirection, layoutDirection);
         materializer.materialize(StringUtils.updater(composer, viewConfiguration, NodeSetters.setViewConfiguration, composer, composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(1661576453);
         ErrorCallback content = (ErrorCallback) captured3;
         // Content is optional: when null, the box node and its groups are still emitted with
         // nothing inside. The flags passed take bits 13 to 15 of changed; for example, 8192 >> 12
         // = 2, and 2 & 14 = 2.
         if (content != null) {
            content.invoke(composer, changed >> 12 & 14);
         }

         StringUtils.endGroups(composer, false, false, true, false);
         composer.endGroup(false);
         break;
      }
      case 17: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(changed | 1);
         Action action = (Action) captured2;
         ListCallback1 callback = (ListCallback1) captured3;
         AccountScreens.verification((NetworkingLinkVerificationState) captured1, action, callback, composer, flags);
         break;
      }
      case 18: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(changed | 1);
         Position position = (Position) captured2;
         Navigator navigator = (Navigator) captured3;
         AccountScreens.modelContent((ScreenModel) captured1, position, navigator, composer, flags);
         break;
      }
      case 19: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(changed | 1);
         AuthState authState = (AuthState) captured2;
         ListCallback1 callback = (ListCallback1) captured3;
         com.stripe.android.financialconnections.features.partnerauth.b_2.c((Action) captured1, authState, callback, composer, flags);
         break;
      }
      case 20: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(changed | 1);
         Action action = (Action) captured2;
         ListCallback1 callback = (ListCallback1) captured3;
         Checks.checkContent((ScreenModel) captured1, action, callback, composer, flags);
         break;
      }
      case 21: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(changed | 1);
         // Cases 21, 22 and 23 run this same body on a QuickActionItem; case 24 differs only in
         // casting captured1 to QuickActionRow.
         QuickAction quickAction = (QuickAction) captured2;
         Modifier itemModifier = (Modifier) captured3;
         ((QuickActionItem) captured1).render(quickAction, itemModifier, composer, flags);
         break;
      }
      case 22: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(changed | 1);
         QuickAction quickAction = (QuickAction) captured2;
         Modifier itemModifier = (Modifier) captured3;
         ((QuickActionItem) captured1).render(quickAction, itemModifier, composer, flags);
         break;
      }
      case 23: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(changed | 1);
         QuickAction quickAction = (QuickAction) captured2;
         Modifier itemModifier = (Modifier) captured3;
         ((QuickActionItem) captured1).render(quickAction, itemModifier, composer, flags);
         break;
      }
      case 24: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(changed | 1);
         QuickAction quickAction = (QuickAction) captured2;
         Modifier itemModifier = (Modifier) captured3;
         ((QuickActionRow) captured1).render(quickAction, itemModifier, composer, flags);
         break;
      }
      case 25: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         // The composer is null-checked first. The captured ComposableLambda then gets captured2
         // and captured3 uncast, with changed | 1 not passed through updateChangedFlags.
         TypeChecks.checkNotNullParameter(composer, "nc");
         ((ComposableLambda) captured1).invoke(captured2, captured3, composer, changed | 1);
         break;
      }
      case 26: {
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(changed | 1);
         ErrorCallback content = (ErrorCallback) captured3;
         ((ButtonSlots) captured1).slot(captured2, content, composer, flags);
         break;
      }
      case 27: {
         Composer composer = (Composer) first;
         if ((((Number) second).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            break;
         }

         ComposeScope defaultScope = ComposeIcons.defaultScope;
         M owner = (M) captured2;
         ErrorCallback content = (ErrorCallback) captured3;
         // changed << 3 & 896 moves bits 4 to 6 of changed up into bits 7 to 9, and 72 is ORed in.
         // For example, changed = 16 gives 128 & 896 = 128, and 128 | 72 = 200.
         V_2.a((AndroidComposeView) captured1, owner, content, composer, changed << 3 & 896 | 72);
         break;
      }
      default: {
         // Any switchId not matched above lands here, so captured1 must then be a NodeOwner and
         // captured2 a z0_2.
         Composer composer = (Composer) first;
         ((Number) second).intValue();
         int flags = ComposeIcons.updateChangedFlags(changed | 1);
         z0_2 uriHandler = (z0_2) captured2;
         ErrorCallback content = (ErrorCallback) captured3;
         V_2.a((NodeOwner) captured1, uriHandler, content, composer, flags);
      }
      }

      // Each case that finishes, including those that skipped their body, returns Unit here.
      return unit;
   }
}
