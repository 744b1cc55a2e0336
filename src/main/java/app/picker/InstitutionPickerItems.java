/*
 * Holds four composable bodies in one Function3 class, and switchId picks which one runs; the four
 * static instances cover variants 0 to 3. Each call takes a receiver scope, the Composer and an
 * int of change flags. It checks that the receiver is non-null, then skips the body when the flags
 * match the unchanged pattern and the composer is skipping. Variant 0 emits a full-width, centered
 * Box node step by step. Variant 1 builds padded full-width content with a color read from the
 * composition, variant 2 makes a single call, and variant 3 forwards a BoxScope to
 * ViewBinder.bind.
 */
package app.picker;

import layout.BoxScope;
import layout.Boxes;
import layout.Sizing;

import lazy.ContentScope;

import kotlin.Unit;

import ui.BoxAlignment;
import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;

import runtime.NodeApplier;
import runtime.Composer;
import runtime.ComposeIcons;
import runtime.ComposeScope;
import runtime.Effects;

import app.layout.AppUtils;
import layoutnode.MeasurePolicyRef;

import spacing.PaddingHelpers;

import c7.b_2;
import c7.g;

import binding.ViewBinder;

import androidx.compose.ui.unit.Density;
import units.Direction;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import runtime.ComposableLambda;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;

import nodes.NodeSetters;
import nodes.UiNode;
import nodes.NodeFactory;

import composehelpers.LayoutSteps;

public final class InstitutionPickerItems extends Lambda implements Function3 {
    public static final InstitutionPickerItems firstItem = new InstitutionPickerItems(3, 0);
    public static final InstitutionPickerItems secondItem = new InstitutionPickerItems(3, 1);
    public static final InstitutionPickerItems thirdItem = new InstitutionPickerItems(3, 2);
    public static final InstitutionPickerItems fourthItem = new InstitutionPickerItems(3, 3);
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value runs the
     * default branch, which casts the receiver to BoxScope.
     */
    public final int switchId;

    public InstitutionPickerItems(int arity, int variant) {
        // The arity of 3 matches the three arguments invoke takes.
        super(arity);
        this.switchId = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyModifier companion = EmptyModifier.INSTANCE;
        switch(this.switchId) {
            case 0: {
                ContentScope composer = (ContentScope)obj;
                Composer composer1 = (Composer)obj2;
                Number intValue = (Number)obj3;
                TypeChecks.checkParameter(composer, "$this$item");
                // Mask 81 keeps bits 0, 4 and 6 of the flags, and the body is skipped only when
                // they equal 16 and the composer is skipping: flags 16 give 16 and may skip, while
                // flags 17 give 17 and always run the body.
                if((intValue.intValue() & 81) == 16 && composer1.isSkipping()) {
                    composer1.skipToGroupEnd();
                }
                else {
                    BoxAlignment alignment = Alignments.CENTER;
                    UiModifier modifier = Sizing.fillMaxWidth(companion, 1.0f);
                    // The two replaceable groups opened here are closed by the endGroup calls at
                    // the end of this branch, so adding or removing a start without its matching
                    // end breaks the group structure.
                    composer1.startReplaceableGroup(733328855);
                    MeasurePolicyRef boxMeasurePolicy = Boxes.measurePolicy(alignment, false, composer1);
                    composer1.startReplaceableGroup(-1323940314);
                    // Reads three values from V_2 with consume; they are written onto the node
                    // below, after it exists.
                    Density density = (Density)composer1.consume(V_2.e);
                    Direction layoutDirection = (Direction)composer1.consume(V_2.k);
                    D0_2 viewConfiguration = (D0_2)composer1.consume(V_2.p);
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                    ComposableLambda materializerOf = AppUtils.composableModifier(modifier);
                    // Any applier other than NodeApplier goes to Effects.invalidApplier, and throw
                    // null then raises a NullPointerException if that call returns.
                    if(!(composer1.applier instanceof NodeApplier)) {
                        Effects.invalidApplier();
                        throw null;
                    }
                    composer1.startNode();
                    // On first composition the node is built from NodeSetters.CONSTRUCTOR; on
                    // later passes the existing node is reused instead.
                    if(composer1.inserting) {
                        composer1.createNode(constructor);
                    }
                    else {
                        composer1.useNode();
                    }
                    composer1.reusing = false;
                    // The measure policy, density and direction are written before materialize
                    // runs; materialize also applies the view configuration and receives the
                    // modifier materializer.
                    ComposeIcons.set(composer1, NodeSetters.SET_MEASURE_POLICY, boxMeasurePolicy);
                    ComposeIcons.set(composer1, NodeSetters.SET_DENSITY, density);
                    ComposeIcons.set(composer1, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
                    LayoutSteps.materialize(0, materializerOf, LayoutSteps.applyViewConfiguration(composer1, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composer1), composer1, 2058660585);
                    // The Box's only content is this call to a_2.i with flags 0.
                    io.sentry.config.a_2.i(0, composer1);
                    // Four endGroup calls close what was opened above, and the true flag on the
                    // second one marks the node end; their count and order must stay matched to
                    // the starts.
                    composer1.endGroup(false);
                    composer1.endGroup(true);
                    composer1.endGroup(false);
                    composer1.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentScope composer = (ContentScope)obj;
                Composer composer1 = (Composer)obj2;
                Number intValue = (Number)obj3;
                TypeChecks.checkParameter(composer, "$this$item");
                if((intValue.intValue() & 81) == 16 && composer1.isSkipping()) {
                    composer1.skipToGroupEnd();
                }
                else {
                    // The modifier is full width first, and then PaddingHelpers.padding is applied
                    // to it with 24 and 8.
                    UiModifier modifier = PaddingHelpers.padding(Sizing.fillMaxWidth(companion, 1.0f), 24, 8);
                    // This replaceable group wraps only the consume call and is closed right after
                    // it.
                    composer1.startReplaceableGroup(-2124194779);
                    b_2 colors = (b_2)composer1.consume(g.e);
                    composer1.endGroup(false);
                    // Passes component3 of the consumed colors on, together with two 0.0f values
                    // and the flags 0 and 12.
                    io.sentry.config.a_2.e(modifier, colors.component3, 0.0f, 0.0f, composer1, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContentScope item = (ContentScope)obj;
                Composer composer1 = (Composer)obj2;
                Number intValue = (Number)obj3;
                TypeChecks.checkParameter(item, "$this$item");
                if((intValue.intValue() & 81) == 16 && composer1.isSkipping()) {
                    composer1.skipToGroupEnd();
                }
                else {
                    ComposeScope composeScope = ComposeIcons.INSTANCE;
                    // This single call with flags 0 is the whole body of variant 2.
                    io.sentry.config.a_2.i(0, composer1);
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope StripeImage = (BoxScope)obj;
                Composer composer1 = (Composer)obj2;
                int intValue = ((Number)obj3).intValue();
                TypeChecks.checkParameter(StripeImage, "$this$StripeImage");
                // When bits 1–3 are unset, the receiver's change state is filled in: 4 if it
                // changed, 2 if not.
                if((intValue & 14) == 0) {
                    intValue |= composer1.changed(StripeImage) ? 4 : 2;
                }
                // Mask 0x5B must give 18 to skip: incoming flags 16 with an unchanged receiver
                // become 18, so the body may be skipped, while a changed receiver gives 20, so the
                // body runs.
                if((intValue & 0x5B) == 18 && composer1.isSkipping()) {
                    composer1.skipToGroupEnd();
                }
                else {
                    ComposeScope composeScope = ComposeIcons.INSTANCE;
                    // Only the receiver's change bits (mask 14) are forwarded as the callee's
                    // flags.
                    ViewBinder.bind(StripeImage, composer1, intValue & 14);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
