package app.signin;

import animation.Visibilities;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;

import callbacks.Invoker;

import common.Borders;
import common.Decorations;
import common.Resources;

import compose.Lambdas;

import composable.LambdaImpl;

import fields.PhoneFields;

import flow.AuthStage;

import focus.FocusHandle;

import font.FontWeights;

import functions.Func0;
import functions.Func2;

import gestures.Clicks;

import graphics.Colors;

import helpers.Outlines;

import internal.LambdaBase;

import lang.UnitValue;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnReceiver;
import layout.RowPolicies;
import layout.Sizes;
import layout.VerticalArrangement;

import material.AlphaLocals;
import material.TextViews;
import material.ThemeValues;

import measure.Materializers;
import measure.Policy;

import model.Message;

import modifiers.Paddings;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import runtime.ComposeContext;
import runtime.ComposeOps;
import runtime.NodeApplier;
import runtime.ProvidedLocal;
import runtime.SlotMarkers;
import runtime.StaticLocal;

import shape.RoundShape;
import shape.RoundShapes;

import state.ChoiceState;
import state.TextState;

import stroke.LineStroke;

import text.TypeStyle;

import theme.AppTheme;

import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlign;
import ui.UiModifier;

import unit.Direction;
import unit.PixelDensity;

/**
 * One class serving two bodies, selected by variant. Variant 0 draws the sign-in option card. Any
 * other value wraps a variant-0 instance in the app theme. Both take the composer and a changed
 * mask.
 */
public final class SignInFormLambda extends LambdaBase implements Func2 {
    public final int $variant;
    public final UiModifier $modifier;
    public final Func0 $onClick;
    public final int $changedFlags;
    public final boolean $enabled;
    public final boolean $isValid;
    public final String $phone;
    public final TextState $phoneState;
    public final AuthStage $emailState;
    public final FocusHandle $countryState;
    public final Message $passwordState;
    public final ChoiceState $sheetState;
    public final boolean $isLoading;
    public final TextState $nameState;

    /**
     * Every captured value is passed straight through to the nested content, so the order of
     * constructor arguments must match the order used where instances are built below.
     */
    public SignInFormLambda(UiModifier modifier, Func0 onClick, int changedFlags, boolean enabled, boolean isValid,
            String phone, TextState phoneState, AuthStage emailState, FocusHandle countryState, Message passwordState,
            ChoiceState sheetState, boolean isLoading, TextState nameState, int variant) {
        // Arity 2 matches invoke's composer and changed arguments.
        super(2);
        this.$variant = variant;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$changedFlags = changedFlags;
        this.$enabled = enabled;
        this.$isValid = isValid;
        this.$phone = phone;
        this.$phoneState = phoneState;
        this.$emailState = emailState;
        this.$countryState = countryState;
        this.$passwordState = passwordState;
        this.$sheetState = sheetState;
        this.$isLoading = isLoading;
        this.$nameState = nameState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    // When the changed mask says nothing relevant changed (low bits masked by 0xb
                    // equal 2) and the composer allows skipping, the whole body is skipped.
                    // Otherwise it is fully emitted, so the groups opened in the else branch must
                    // all be closed there.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Outlined card with rounded corners
                        LineStroke outline = AppTheme.outline(48, composer, false);
                        RoundShape shape = RoundShapes.rounded(AppTheme.shapes(composer).corner);
                        UiModifier cardModifier = Decorations.background(Borders.border(this.$modifier, outline, shape),
                                AppTheme.colors(composer).surface, RoundShapes.rounded(AppTheme.shapes(composer).corner));
                        composer.startGroup(733328855);
                        // A top-start box that does not propagate minimum constraints. It hosts
                        // the card's column.
                        Policy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false, composer);
                        composer.startGroup(-1323940314);
                        ProvidedLocal densityLocal = V_2.e;
                        PixelDensity boxDensity = (PixelDensity) composer.current(densityLocal);
                        ProvidedLocal directionLocal = V_2.k;
                        Direction boxDirection = (Direction) composer.current(directionLocal);
                        ProvidedLocal configurationLocal = V_2.p;
                        D0_2 boxConfiguration = (D0_2) composer.current(configurationLocal);
                        NodeFactory factory = NodeOps.factory;
                        LambdaImpl boxMaterializer = Materializers.materializerOf(cardModifier);
                        // Evaluated once for the box. Every nested node reuses the result, since
                        // the applier is the same throughout this call.
                        boolean validApplier = composer.applier instanceof NodeApplier;
                        if (!validApplier) {
                            ComposeOps.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A node is created only during insertion; on recomposition the node
                        // already in the slot is used.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Reset after placement so the following updates are not treated as part
                        // of node reuse.
                        composer.reusing = false;
                        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                        ComposeOps.update(composer, setMeasurePolicy, boxPolicy);
                        NodeSetter setDensity = NodeOps.setDensity;
                        ComposeOps.update(composer, setDensity, boxDensity);
                        NodeSetter setLayoutDirection = NodeOps.setLayoutDirection;
                        ComposeOps.update(composer, setLayoutDirection, boxDirection);
                        NodeSetter setViewConfiguration = NodeOps.setViewConfiguration;
                        // Applies the view configuration and then runs the modifier materializer.
                        // It must run after the node exists and before the content group opens.
                        boxMaterializer.invoke(Outlines.setConfigurationAndWrap(composer, boxConfiguration,
                                setViewConfiguration, composer, composer), composer, 0);
                        composer.startGroup(2058660585);
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        // The content is clipped to the same corner shape as the border, so clicks
                        // and ripples stay inside the rounded card.
                        UiModifier clipped = PhoneFields.clip(Sizes.fillWidth(modifier, 1.0F),
                                RoundShapes.rounded(AppTheme.shapes(composer).corner));
                        composer.startGroup(-483455358);
                        VerticalArrangement top = Arrangements.top;
                        HorizontalAlign start = Alignments.start;
                        Policy cardPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer);
                        composer.startGroup(-1323940314);
                        PixelDensity cardDensity = (PixelDensity) composer.current(densityLocal);
                        Direction cardDirection = (Direction) composer.current(directionLocal);
                        D0_2 cardConfiguration = (D0_2) composer.current(configurationLocal);
                        LambdaImpl cardMaterializer = Materializers.materializerOf(clipped);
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
                        ComposeOps.update(composer, setMeasurePolicy, cardPolicy);
                        ComposeOps.update(composer, setDensity, cardDensity);
                        ComposeOps.update(composer, setLayoutDirection, cardDirection);
                        cardMaterializer.invoke(Outlines.setConfigurationAndWrap(composer, cardConfiguration,
                                setViewConfiguration, composer, composer), composer, 0);
                        composer.startGroup(2058660585);
                        ColumnReceiver column = ColumnReceiver.INSTANCE;
                        // Remembered click handler, recreated when onClick changes
                        composer.startGroup(1157296644);
                        Func0 onClick = this.$onClick;
                        boolean onClickChanged = composer.changed(onClick);
                        Object clickHandler = composer.rememberedValue();
                        if (onClickChanged || clickHandler == SlotMarkers.EMPTY) {
                            // Wraps onClick in an invoker; 12 selects the invoker's behaviour.
                            clickHandler = new Invoker(onClick, 12);
                            composer.updateRememberedValue(clickHandler);
                        }
                        // Closes the remember group before any layout node is opened, keeping the
                        // slot for the handler separate.
                        composer.end(false);
                        // Only the header is clickable. The animated extra fields below sit
                        // outside this node.
                        UiModifier clickable = Clicks.clickable(modifier, false, null, (Func0) clickHandler, 7);
                        composer.startGroup(-483455358);
                        Policy headerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer);
                        composer.startGroup(-1323940314);
                        PixelDensity headerDensity = (PixelDensity) composer.current(densityLocal);
                        Direction headerDirection = (Direction) composer.current(directionLocal);
                        D0_2 headerConfiguration = (D0_2) composer.current(configurationLocal);
                        LambdaImpl headerMaterializer = Materializers.materializerOf(clickable);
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
                        ComposeOps.update(composer, setMeasurePolicy, headerPolicy);
                        ComposeOps.update(composer, setDensity, headerDensity);
                        ComposeOps.update(composer, setLayoutDirection, headerDirection);
                        headerMaterializer.invoke(Outlines.setConfigurationAndWrap(composer, headerConfiguration,
                                setViewConfiguration, composer, composer), composer, 0);
                        composer.startGroup(2058660585);
                        // The header row gets 16 padding on all sides.
                        UiModifier rowPadding = Paddings.padding(modifier, 16);
                        composer.startGroup(693286680);
                        Policy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer);
                        composer.startGroup(-1323940314);
                        PixelDensity rowDensity = (PixelDensity) composer.current(densityLocal);
                        Direction rowDirection = (Direction) composer.current(directionLocal);
                        D0_2 rowConfiguration = (D0_2) composer.current(configurationLocal);
                        LambdaImpl rowMaterializer = Materializers.materializerOf(rowPadding);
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
                        rowMaterializer.invoke(Outlines.setConfigurationAndWrap(composer, rowConfiguration,
                                setViewConfiguration, composer, composer), composer, 0);
                        composer.startGroup(2058660585);
                        // Leaves 8 between the radio button and the text column beside it.
                        UiModifier radioPadding = Paddings.paddingSides(modifier, 0.0F, 0.0F, 8, 0.0F, 11);
                        int flags = this.$changedFlags;
                        boolean enabled = this.$enabled;
                        boolean isValid = this.$isValid;
                        // Builds the radio button's changed mask from the caller's flags. Bits 19
                        // to 21 move to bits 1 to 3, and bits 16 to 18 move to bits 10 to 12.
                        // 0x1b0 fixes the slots for the null and modifier arguments. For example,
                        // flags 0x80000 contributes 0x2.
                        Decorations.radioButton(enabled, null, radioPadding, isValid, composer,
                                flags >> 6 & 0x1c00 | (flags >> 18 & 0xe | 0x1b0), 0);
                        composer.startGroup(-483455358);
                        Policy textPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer);
                        composer.startGroup(-1323940314);
                        PixelDensity textDensity = (PixelDensity) composer.current(densityLocal);
                        Direction textDirection = (Direction) composer.current(directionLocal);
                        D0_2 textConfiguration = (D0_2) composer.current(configurationLocal);
                        LambdaImpl textMaterializer = Materializers.materializerOf(modifier);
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
                        ComposeOps.update(composer, setMeasurePolicy, textPolicy);
                        ComposeOps.update(composer, setDensity, textDensity);
                        ComposeOps.update(composer, setLayoutDirection, textDirection);
                        textMaterializer.invoke(Outlines.setConfigurationAndWrap(composer, textConfiguration,
                                setViewConfiguration, composer, composer), composer, 0);
                        composer.startGroup(2058660585);
                        String title = Resources.string(2131887283, composer);
                        // Body style with a heavy weight. The final mask tells copy which
                        // arguments to keep from the base style, so it must change if the argument
                        // list changes.
                        TypeStyle titleStyle = TypeStyle.copy(ThemeValues.typography(composer).body, 0L, 0L,
                                FontWeights.heavy, null, 0L, null, null, 4194299);
                        long textColor = ThemeValues.colors(composer).onSurface();
                        StaticLocal alphaLocal = AlphaLocals.contentAlpha;
                        // Text colour takes its alpha from the current content-alpha local, so it
                        // follows any enclosing emphasis level.
                        TextViews.text(title, null,
                                Colors.withAlpha(textColor, ((Number) composer.current(alphaLocal)).floatValue()), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                65530);
                        // The phone value is formatted into the subtitle resource. The resource
                        // must accept one argument.
                        String subtitle = Resources.formatString(2131887430, new Object[]{this.$phone}, composer);
                        // Adds 4 above the subtitle to separate it from the title.
                        UiModifier subtitleModifier = Paddings.paddingSides(Sizes.fillWidth(modifier, 1.0F), 0.0F, 4,
                                0.0F, 0.0F, 13);
                        TypeStyle bodyStyle = ThemeValues.typography(composer).body;
                        TextViews.text(subtitle, subtitleModifier,
                                Colors.withAlpha(ThemeValues.colors(composer).onSurface(),
                                        ((Number) composer.current(alphaLocal)).floatValue()),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48,
                                0, 65528);
                        // These closes unwind in reverse order of opening: the text column, the
                        // row, the header column and the remaining groups. Their boolean arguments
                        // mark which groups were node groups, and changing the order would corrupt
                        // the slot table.
                        Outlines.endLayout(composer, false, true, false, false);
                        Outlines.endLayout(composer, false, true, false, false);
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                        composer.end(false);
                        Message passwordState = this.$passwordState;
                        ChoiceState sheetState = this.$sheetState;
                        TextState phoneState = this.$phoneState;
                        AuthStage emailState = this.$emailState;
                        FocusHandle countryState = this.$countryState;
                        boolean isLoading = this.$isLoading;
                        TextState nameState = this.$nameState;
                        // Extra fields shown while this option is enabled
                        Visibilities.animatedVisibility(column, enabled, null, null, null, null,
                                Lambdas.composableLambda(composer, 414278851,
                                        new AnimatedPhoneFieldLambda(isValid, phoneState, emailState, countryState,
                                                flags, passwordState, sheetState, isLoading, nameState)),
                                composer, 0x180006 | flags >> 15 & 0x70, 30);
                        composer.end(false);
                        // Closes the card column and then the box. The first argument here differs
                        // from the inner closes because this group ends the outer node.
                        Outlines.endLayout(composer, true, false, false, false);
                        composer.end(true);
                        composer.end(false);
                        composer.end(false);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean isLoading = this.$isLoading;
                        TextState nameState = this.$nameState;
                        UiModifier modifier = this.$modifier;
                        Func0 onClick = this.$onClick;
                        int flags = this.$changedFlags;
                        boolean enabled = this.$enabled;
                        boolean isValid = this.$isValid;
                        String phone = this.$phone;
                        TextState phoneState = this.$phoneState;
                        AuthStage emailState = this.$emailState;
                        FocusHandle countryState = this.$countryState;
                        Message passwordState = this.$passwordState;
                        ChoiceState sheetState = this.$sheetState;
                        // Wraps the form in the app theme
                        AppTheme.content(null, null, null,
                                Lambdas.composableLambda(composer, 1812071959,
                                        new SignInFormLambda(modifier, onClick, flags, enabled, isValid, phone,
                                                phoneState, emailState, countryState, passwordState, sheetState,
                                                isLoading, nameState, 0)),
                                composer, 3072, 7);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
