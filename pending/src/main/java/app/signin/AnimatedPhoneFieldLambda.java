package app.signin;

import animation.VisibilityScope;
import animation.Visibilities;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;

import common.Painters;
import common.Resources;
import common.SemanticsMods;

import compose.Lambdas;

import composable.LambdaImpl;

import fields.PhoneFields;

import flow.AuthStage;

import focus.FocusHandle;

import functions.Func3;

import graphics.Colors;

import helpers.Outlines;

import internal.Checks;
import internal.LambdaBase;

import lang.UnitValue;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnReceiver;
import layout.RowPolicies;
import layout.Sizes;
import layout.VerticalArrangement;

import material.IconViews;

import measure.Materializers;
import measure.Policy;

import model.Message;

import modifiers.Paddings;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import palette.AppColors;

import runtime.ComposeContext;
import runtime.ComposeOps;
import runtime.NodeApplier;
import runtime.ProvidedLocal;

import state.ChoiceState;
import state.TextState;

import theme.AppTheme;

import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlign;
import ui.UiModifier;

import unit.Direction;
import unit.PixelDensity;

/**
 * Content of the phone-entry section, run inside an animated-visibility scope that the caller
 * supplies. It takes the scope, the composer and a changed mask, in that order. Every captured
 * value is fixed when the instance is built, so a new instance is needed whenever any of them
 * changes.
 */
public final class AnimatedPhoneFieldLambda extends LambdaBase implements Func3 {
    public final boolean $isSignUp;
    public final TextState $phoneState;
    public final AuthStage $inputMode;
    public final FocusHandle $modifierState;
    public final int $dirtyFlags;
    public final Message $error;
    public final ChoiceState $countryState;
    public final boolean $isEnabled;
    public final TextState $nameState;

    /**
     * Passes arity 3 to the base, which must match the three arguments invoke accepts. dirtyFlags
     * is the caller's packed changed mask; it is re-sliced below for the child calls.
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
        VisibilityScope visibilityScope = (VisibilityScope) scope;
        ComposeContext composer = (ComposeContext) composerArg;
        // Fails fast when the visibility scope is null, before any group is opened.
        Checks.checkParameter(visibilityScope, "$this$AnimatedVisibility");
        // Outer column
        composer.startGroup(-483455358);
        BaseModifier modifier = BaseModifier.INSTANCE;
        VerticalArrangement top = Arrangements.top;
        HorizontalAlign start = Alignments.start;
        // The measure policy is resolved before the node group opens, so it is available when the
        // node is set up.
        Policy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer);
        composer.startGroup(-1323940314);
        ProvidedLocal densityLocal = V_2.e;
        PixelDensity density = (PixelDensity) composer.current(densityLocal);
        ProvidedLocal directionLocal = V_2.k;
        Direction direction = (Direction) composer.current(directionLocal);
        ProvidedLocal configurationLocal = V_2.p;
        D0_2 configuration = (D0_2) composer.current(configurationLocal);
        NodeFactory factory = NodeOps.factory;
        LambdaImpl materializer = Materializers.materializerOf(modifier);
        // Checked once and reused by every node below, since the composer and its applier do not
        // change during this call.
        boolean validApplier = composer.applier instanceof NodeApplier;
        if (!validApplier) {
            ComposeOps.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // New nodes are created only while inserting; on recomposition the existing node is reused
        // in the same position.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // Cleared after the node is placed, so the updates that follow run as ordinary updates.
        composer.reusing = false;
        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
        // These setters push policy, density, direction and configuration onto the node. Only
        // values that changed since the last pass have any effect.
        ComposeOps.update(composer, setMeasurePolicy, columnPolicy);
        NodeSetter setDensity = NodeOps.setDensity;
        ComposeOps.update(composer, setDensity, density);
        NodeSetter setLayoutDirection = NodeOps.setLayoutDirection;
        ComposeOps.update(composer, setLayoutDirection, direction);
        NodeSetter setViewConfiguration = NodeOps.setViewConfiguration;
        Outlines.materializeAndStart(0, materializer,
                Outlines.setConfiguration(composer, configuration, setViewConfiguration, composer), composer, 2058660585);
        // Divider at 10% of the theme divider colour, above the fields.
        io.sentry.config.a_2.e(null, Colors.withAlpha(AppTheme.colors(composer).divider, 0.1F), 0.0F, 0.0F, composer, 0, 13);
        UiModifier fullWidth = Sizes.fillWidth(modifier, 1.0F);
        // The same 16 padding is used for the inner column and the icon row, keeping their edges
        // aligned.
        float padding = 16;
        UiModifier paddedColumn = Paddings.padding(fullWidth, padding);
        // Inner padded column with the input fields
        composer.startGroup(-483455358);
        Policy innerColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer);
        composer.startGroup(-1323940314);
        // Locals are read again per node. A nested provider could differ, so values from the outer
        // node are not assumed.
        PixelDensity innerDensity = (PixelDensity) composer.current(densityLocal);
        Direction innerDirection = (Direction) composer.current(directionLocal);
        D0_2 innerConfiguration = (D0_2) composer.current(configurationLocal);
        LambdaImpl innerMaterializer = Materializers.materializerOf(paddedColumn);
        if (!validApplier) {
            ComposeOps.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        ComposeOps.update(composer, setMeasurePolicy, innerColumnPolicy);
        ComposeOps.update(composer, setDensity, innerDensity);
        ComposeOps.update(composer, setLayoutDirection, innerDirection);
        Outlines.materializeAndStart(0, innerMaterializer,
                Outlines.setConfiguration(composer, innerConfiguration, setViewConfiguration, composer), composer, 2058660585);
        ColumnReceiver column = ColumnReceiver.INSTANCE;
        int flags = this.$dirtyFlags;
        boolean isSignUp = this.$isSignUp;
        TextState phoneState = this.$phoneState;
        AuthStage inputMode = this.$inputMode;
        // Re-packs the caller's changed bits into the slot layout phoneInput expects. Bits 16 to
        // 18 of flags move down to bits 1 to 3, and bits 13 to 15 move to bits 7 to 9. 0xc40
        // forces the remaining slots to fixed values. For example, flags 0x20000 gives 0x4 from
        // the first term.
        PhoneFields.phoneInput(isSignUp, phoneState, inputMode, this.$modifierState, composer,
                flags >> 15 & 0xe | 0xc40 | flags >> 6 & 0x380, 0);
        AuthStage phoneOrName = AuthStage.InputtingPhoneOrName;
        Message error = this.$error;
        // The message is shown outside the phone-or-name stage only
        boolean showError = inputMode != phoneOrName && error != null;
        Visibilities.animatedVisibility(column, showError, null, null, null, null,
                Lambdas.composableLambda(composer, 115458687, new MessageLambda(error, 0)), composer, 1572870, 30);
        boolean showFields = inputMode == phoneOrName;
        TextState nameState = this.$nameState;
        ChoiceState countryState = this.$countryState;
        boolean isEnabled = this.$isEnabled;
        // Extra fields appear only in the phone-or-name stage. They receive the full changed mask
        // so they can derive their own slot bits.
        Visibilities.animatedVisibility(column, showFields, null, null, null, null,
                Lambdas.composableLambda(composer, -1363287512,
                        new SignUpFieldsLambda(isSignUp, countryState, isEnabled, flags, nameState, error)),
                composer, 1572870, 30);
        // Closes the inner padded column; it must come before the second divider opens.
        Outlines.endLayout(composer, false, true, false, false);
        io.sentry.config.a_2.e(null, Colors.withAlpha(AppTheme.colors(composer).divider, 0.1F), 0.0F, 0.0F, composer, 0, 13);
        UiModifier paddedRow = Paddings.padding(modifier, padding);
        // Row with the trailing icon
        composer.startGroup(693286680);
        Policy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer);
        composer.startGroup(-1323940314);
        PixelDensity rowDensity = (PixelDensity) composer.current(densityLocal);
        Direction rowDirection = (Direction) composer.current(directionLocal);
        D0_2 rowConfiguration = (D0_2) composer.current(configurationLocal);
        LambdaImpl rowMaterializer = Materializers.materializerOf(paddedRow);
        if (!validApplier) {
            ComposeOps.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        ComposeOps.update(composer, setMeasurePolicy, rowPolicy);
        ComposeOps.update(composer, setDensity, rowDensity);
        ComposeOps.update(composer, setLayoutDirection, rowDirection);
        Outlines.materializeAndStart(0, rowMaterializer,
                Outlines.setConfiguration(composer, rowConfiguration, setViewConfiguration, composer), composer, 2058660585);
        // Icon with a content description from resources. The semantics modifier is applied with
        // its second argument false.
        IconViews.icon(Painters.painter(2131166264, composer), Resources.string(2131887306, composer),
                SemanticsMods.semantics(modifier, false, LogoSemantics.block), AppColors.current(composer).icon, composer, 8, 0);
        // The first close ends the icon row and the second ends the outer column. Swapping or
        // dropping one would unbalance the composer's group stack.
        Outlines.endLayout(composer, false, true, false, false);
        Outlines.endLayout(composer, false, true, false, false);
        return UnitValue.INSTANCE;
    }
}
