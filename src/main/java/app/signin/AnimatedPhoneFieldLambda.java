/*
 * Composable content for an animated-visibility scope. It lays out an outer column holding a
 * padded inner column of input fields and a padded row with one icon, and calls that pass the
 * theme divider color run before and after the inner column. Whenever invoke runs, the phone input
 * is emitted. Below it, two nested animated-visibility blocks switch between a message view and
 * the sign-up fields, depending on whether the captured AuthStage equals InputtingPhoneOrName.
 * Each of the three layout nodes follows one order: start groups, read density, direction and
 * configuration, create or reuse the node, push its settings, then materialize its modifier.
 */
package app.signin;

import animation.VisibilityScope;
import animation.Visibilities;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;

import uikit.Painters;
import billing.StringResources;
import common.SemanticsMods;

import lambdas.LambdaFactory;

import modifiers.Materializer;

import fields.PhoneFields;

import flow.AuthStage;

import focus.FocusHandle;

import kotlin.jvm.functions.Function3;

import graphics.ColorValue;

import composehelpers.LayoutSteps;

import runtime.TypeChecks;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import layout.Arrangements;
import layout.Columns;
import layout.ColumnReceiver;
import layout.RowPolicies;
import layout.Sizing;

import material.IconViews;

import layoutnode.LayoutHelpers;
import layoutnode.MeasurePolicyRef;

import model.Message;

import modifiers.Paddings;

import nodes.NodeFactory;
import nodes.NodeSetters;
import kotlin.jvm.functions.Function2;

import theme.AppColors;

import runtime.Composer;
import runtime.Effects;
import runtime.NodeApplier;
import runtime.ComposeScope;

import state.ChoiceState;
import state.TextState;

import theme.AppTheme;

import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;

import units.Direction;
import androidx.compose.ui.unit.Density;

/**
 * Three-argument function whose first argument must be a VisibilityScope and second a Composer;
 * the third argument is accepted but never read by invoke.
 */
public final class AnimatedPhoneFieldLambda extends Lambda implements Function3 {
    public final boolean $isSignUp;
    public final TextState $phoneState;
    public final AuthStage $inputMode;
    public final FocusHandle $modifierState;
    /**
     * Bit mask from the caller: invoke slices it to build the change mask for
     * PhoneFields.phoneInput and passes it whole to SignUpFieldsLambda.
     */
    public final int $dirtyFlags;
    public final Message $error;
    public final ChoiceState $countryState;
    public final boolean $isEnabled;
    public final TextState $nameState;

    /**
     * Only stores the captures; super(3) gives the lambda the arity that Function3.invoke expects.
     */
    public AnimatedPhoneFieldLambda(boolean isSignUp, TextState phoneState, AuthStage inputMode, FocusHandle modifierState,
            int dirtyFlags, Message error, ChoiceState countryState, boolean isEnabled, TextState nameState) {
        super(3);
        this.$isSignUp = isSignUp;
        this.$phoneState = phoneState;
        this.$inputMode = inputMode;
        this.$modifierState = modifierState;
        this.$dirtyFlags = dirtyFlags;
        this.$error = error;
        this.$countryState = countryState;
        this.$isEnabled = isEnabled;
        this.$nameState = nameState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // These casts throw ClassCastException if invoke is called with a scope or composer of
        // another type.
        VisibilityScope visibilityScope = (VisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        TypeChecks.checkParameter(visibilityScope, "$this$AnimatedVisibility");
        // Outer column
        composer.startGroup(-483455358);
        // The same EmptyModifier instance is the base for the outer column, the padded inner
        // column, the padded row and the icon's semantics modifier.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Arrangements top = Arrangements.top;
        Alignments start = Alignments.start;
        MeasurePolicyRef columnPolicy = Columns.columnMeasurePolicy(top, start, composer);
        composer.startGroup(-1323940314);
        // Density, direction and configuration are read from the composer again before the inner
        // column and the row, each time at the composer's current position.
        ComposeScope densityLocal = V_2.e;
        Density density = (Density) composer.current(densityLocal);
        ComposeScope directionLocal = V_2.k;
        Direction direction = (Direction) composer.current(directionLocal);
        ComposeScope configurationLocal = V_2.p;
        D0_2 configuration = (D0_2) composer.current(configurationLocal);
        NodeFactory factory = NodeSetters.factory;
        Materializer materializer = LayoutHelpers.materializerOf(modifier);
        // Evaluated once; the inner column and the row re-test this same boolean instead of
        // checking the applier again.
        boolean validApplier = composer.applier instanceof NodeApplier;
        if (!validApplier) {
            Effects.invalidApplier();
            // throw null ends this branch by raising a NullPointerException even if invalidApplier
            // returns.
            throw null;
        }
        composer.startReusableNode();
        // A fresh node comes from the shared factory only while inserting; otherwise the node
        // already at this position is reused, and the update calls below run in both cases.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        // Measure policy, density and direction are pushed here; the view configuration is pushed
        // by LayoutSteps.setConfiguration inside the next call.
        Effects.update(composer, setMeasurePolicy, columnPolicy);
        Function2 setDensity = NodeSetters.setDensity;
        Effects.update(composer, setDensity, density);
        Function2 setLayoutDirection = NodeSetters.setLayoutDirection;
        Effects.update(composer, setLayoutDirection, direction);
        Function2 setViewConfiguration = NodeSetters.setViewConfiguration;
        // Java evaluates setConfiguration first, as an argument, so it runs before
        // materializeAndStart uses the materializer.
        LayoutSteps.materializeAndStart(0, materializer,
                LayoutSteps.setConfiguration(composer, configuration, setViewConfiguration, composer), composer, 2058660585);
        // Called with the theme divider color at alpha 0.1, once before and once after the inner
        // column.
        io.sentry.config.a_2.e(null, ColorValue.withAlpha(AppTheme.colors(composer).divider, 0.1F), 0.0F, 0.0F, composer, 0, 13);
        UiModifier fullWidth = Sizing.fillWidth(modifier, 1.0F);
        // The same value 16 pads both the full-width inner column and the icon row.
        float padding = 16;
        UiModifier paddedColumn = Paddings.padding(fullWidth, padding);
        // Inner padded column with the input fields
        composer.startGroup(-483455358);
        MeasurePolicyRef innerColumnPolicy = Columns.columnMeasurePolicy(top, start, composer);
        composer.startGroup(-1323940314);
        Density innerDensity = (Density) composer.current(densityLocal);
        Direction innerDirection = (Direction) composer.current(directionLocal);
        D0_2 innerConfiguration = (D0_2) composer.current(configurationLocal);
        Materializer innerMaterializer = LayoutHelpers.materializerOf(paddedColumn);
        if (!validApplier) {
            Effects.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        Effects.update(composer, setMeasurePolicy, innerColumnPolicy);
        Effects.update(composer, setDensity, innerDensity);
        Effects.update(composer, setLayoutDirection, innerDirection);
        LayoutSteps.materializeAndStart(0, innerMaterializer,
                LayoutSteps.setConfiguration(composer, innerConfiguration, setViewConfiguration, composer), composer, 2058660585);
        ColumnReceiver column = ColumnReceiver.INSTANCE;
        int flags = this.$dirtyFlags;
        boolean isSignUp = this.$isSignUp;
        TextState phoneState = this.$phoneState;
        AuthStage inputMode = this.$inputMode;
        // The mask ORs the fixed bits 0xc40 with two slices of flags; for flags = 0x40000,
        // (0x40000 >> 15) & 0xe = 0x8 and (0x40000 >> 6) & 0x380 = 0, so the mask is 0xc48.
        PhoneFields.phoneInput(isSignUp, phoneState, inputMode, this.$modifierState, composer,
                flags >> 15 & 0xe | 0xc40 | flags >> 6 & 0x380, 0);
        AuthStage phoneOrName = AuthStage.InputtingPhoneOrName;
        Message error = this.$error;
        // The message is shown outside the phone-or-name stage only
        boolean showError = inputMode != phoneOrName && error != null;
        // With inputMode equal to InputtingPhoneOrName the message block stays hidden even for a
        // non-null error; in every other stage it appears only when error is non-null.
        Visibilities.animatedVisibility(column, showError, null, null, null, null,
                LambdaFactory.composableLambda(composer, 115458687, new MessageLambda(error, 0)), composer, 1572870, 30);
        // Exact complement of the stage test in showError, so for a non-null error exactly one of
        // the two blocks is visible, and for a null error only this one can be.
        boolean showFields = inputMode == phoneOrName;
        TextState nameState = this.$nameState;
        ChoiceState countryState = this.$countryState;
        boolean isEnabled = this.$isEnabled;
        // Both visibility calls use the column receiver as scope and the same trailing masks; the
        // fields lambda gets the raw flags and the same error as the message block.
        Visibilities.animatedVisibility(column, showFields, null, null, null, null,
                LambdaFactory.composableLambda(composer, -1363287512,
                        new SignUpFieldsLambda(isSignUp, countryState, isEnabled, flags, nameState, error)),
                composer, 1572870, 30);
        // Ends the inner column, so the second divider-color call and the row belong to the outer
        // column.
        LayoutSteps.endLayout(composer, false, true, false, false);
        io.sentry.config.a_2.e(null, ColorValue.withAlpha(AppTheme.colors(composer).divider, 0.1F), 0.0F, 0.0F, composer, 0, 13);
        // Unlike the inner column, the row is padded without fillWidth.
        UiModifier paddedRow = Paddings.padding(modifier, padding);
        // Row with the trailing icon
        composer.startGroup(693286680);
        MeasurePolicyRef rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer);
        composer.startGroup(-1323940314);
        Density rowDensity = (Density) composer.current(densityLocal);
        Direction rowDirection = (Direction) composer.current(directionLocal);
        D0_2 rowConfiguration = (D0_2) composer.current(configurationLocal);
        Materializer rowMaterializer = LayoutHelpers.materializerOf(paddedRow);
        if (!validApplier) {
            Effects.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        Effects.update(composer, setMeasurePolicy, rowPolicy);
        Effects.update(composer, setDensity, rowDensity);
        Effects.update(composer, setLayoutDirection, rowDirection);
        LayoutSteps.materializeAndStart(0, rowMaterializer,
                LayoutSteps.setConfiguration(composer, rowConfiguration, setViewConfiguration, composer), composer, 2058660585);
        // Painter and content description come from resource ids, semantics from
        // LogoSemantics.block, and the tint from AppColors.current.
        IconViews.icon(Painters.painter(2131166264, composer), StringResources.string(2131887306, composer),
                SemanticsMods.semantics(modifier, false, LogoSemantics.block), AppColors.current(composer).icon, composer, 8, 0);
        // The first endLayout closes the row and the second closes the outer column, matching the
        // two layouts still open.
        LayoutSteps.endLayout(composer, false, true, false, false);
        LayoutSteps.endLayout(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
