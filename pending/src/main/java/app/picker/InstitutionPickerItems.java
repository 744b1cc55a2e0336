package app.picker;

import foundation.ImageScope;
import foundation.Layouts;
import foundation.Sizes;

import lazy.ContentScope;

import base.Unit;

import ui.Alignment;
import ui.Alignments;
import ui.ErrorMessages;
import ui.ModifierChain;

import app.core.Applier;
import app.core.Composer;
import app.core.ComposeIcons;
import app.core.ComposeScope;

import app.layout.AppUtils;
import app.layout.MeasurePolicy;

import app.ui.helpers.PaddingHelpers;
import app.ui.state.ScreenState;

import shimmer.ShimmerColors;
import shimmer.ShimmerLocals;

import binding.ViewBinder;

import units.Density;
import units.LayoutDirection;

import functions.SuspendFunction3;

import runtime.Lambda;
import runtime.TypeChecks;

import lambdas.ComposableLambda;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;

import nodes.ComposeNodes;
import nodes.NodeCompanion;
import nodes.NodeFactory;

import strings.StringUtils;

/**
 * Four composable bodies chosen by switchId 0 to 3, with one shared instance per variant. Each
 * takes a scope, a composer and changed flags.
 */
public final class InstitutionPickerItems extends Lambda implements SuspendFunction3 {
    public static final InstitutionPickerItems firstItem = new InstitutionPickerItems(3, 0);
    public static final InstitutionPickerItems secondItem = new InstitutionPickerItems(3, 1);
    public static final InstitutionPickerItems thirdItem = new InstitutionPickerItems(3, 2);
    public static final InstitutionPickerItems fourthItem = new InstitutionPickerItems(3, 3);
    public final int switchId;

    public InstitutionPickerItems(int arity, int variant) {
        super(arity);
        this.switchId = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ErrorMessages companion = ErrorMessages.Companion;
        switch(this.switchId) {
            case 0: {
                ContentScope composer = (ContentScope)obj;
                Composer composer1 = (Composer)obj2;
                Number intValue = (Number)obj3;
                TypeChecks.checkParameter(composer, "$this$item");
                // The body is skipped only when the masked flags report unchanged input and the
                // composer permits skipping. Otherwise the content is emitted again.
                if((intValue.intValue() & 81) == 16 && composer1.isSkipping()) {
                    composer1.skipToGroupEnd();
                }
                else {
                    Alignment alignment = Alignments.center;
                    ModifierChain modifier = Sizes.fraction(companion, 1.0f);
                    // Each group opened here is closed by the endGroup calls at the end, in
                    // reverse order; adding or removing one breaks the composer's group structure.
                    composer1.startReplaceableGroup(733328855);
                    MeasurePolicy boxMeasurePolicy = Layouts.measurePolicy(alignment, false, composer1);
                    composer1.startReplaceableGroup(-1323940314);
                    Density density = (Density)composer1.consume(V_2.e);
                    LayoutDirection layoutDirection = (LayoutDirection)composer1.consume(V_2.k);
                    D0_2 viewConfiguration = (D0_2)composer1.consume(V_2.p);
                    NodeCompanion.Companion.getClass();
                    NodeFactory constructor = ComposeNodes.Constructor;
                    ComposableLambda materializerOf = AppUtils.composableModifier(modifier);
                    // Nodes can only be emitted under the expected applier type; any other applier
                    // raises a runtime error.
                    if(!(composer1.applier instanceof Applier)) {
                        ComposeIcons.composeRuntimeError();
                        throw null;
                    }
                    composer1.startNode();
                    // A new node is created when inserting; during recomposition the existing node
                    // is reused.
                    if(composer1.inserting) {
                        composer1.createNode(constructor);
                    }
                    else {
                        composer1.useNode();
                    }
                    composer1.reusing = false;
                    // Measure policy, density and layout direction are set on the node before its
                    // content is rendered.
                    ComposeIcons.set(composer1, ComposeNodes.SetMeasurePolicy, boxMeasurePolicy);
                    ComposeIcons.set(composer1, ComposeNodes.SetDensity, density);
                    ComposeIcons.set(composer1, ComposeNodes.SetLayoutDirection, layoutDirection);
                    StringUtils.render(0, materializerOf, StringUtils.provideLocal(composer1, viewConfiguration, ComposeNodes.SetViewConfiguration, composer1), composer1, 2058660585);
                    io.sentry.config.a_2.i(0, composer1);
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
                    ModifierChain modifier = PaddingHelpers.padding(Sizes.fraction(companion, 1.0f), 24, 8);
                    composer1.startReplaceableGroup(-2124194779);
                    // The local is read inside its own group, which is closed right after.
                    ShimmerColors colors = (ShimmerColors)composer1.consume(ShimmerLocals.COLORS);
                    composer1.endGroup(false);
                    io.sentry.config.a_2.e(modifier, colors.component3, 0.0f, 0.0f, composer1, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScreenState item = (ScreenState)obj;
                Composer composer1 = (Composer)obj2;
                Number intValue = (Number)obj3;
                TypeChecks.checkParameter(item, "$this$item");
                if((intValue.intValue() & 81) == 16 && composer1.isSkipping()) {
                    composer1.skipToGroupEnd();
                }
                else {
                    ComposeScope composeScope = ComposeIcons.scope;
                    io.sentry.config.a_2.i(0, composer1);
                }
                return Unit.INSTANCE;
            }
            default: {
                ImageScope StripeImage = (ImageScope)obj;
                Composer composer1 = (Composer)obj2;
                int intValue = ((Number)obj3).intValue();
                TypeChecks.checkParameter(StripeImage, "$this$StripeImage");
                // If the caller left this parameter's bits empty, they are computed here: 4 when
                // changed, 2 when unchanged.
                if((intValue & 14) == 0) {
                    intValue |= composer1.changed(StripeImage) ? 4 : 2;
                }
                if((intValue & 0x5B) == 18 && composer1.isSkipping()) {
                    composer1.skipToGroupEnd();
                }
                else {
                    ComposeScope composeScope = ComposeIcons.scope;
                    // Passes on only the first parameter's bits (mask 14).
                    ViewBinder.bind(StripeImage, composer1, intValue & 14);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
