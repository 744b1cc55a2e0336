/*
 * Composable body with two roles chosen by $variant. Variant 0 draws a rounded, outlined card: a
 * clickable header with a radio button, a bold title and a subtitle formatted from the phone
 * string, followed by an animated block of phone-entry fields. Any other variant wraps a new
 * variant-0 instance in AppTheme.content. Both roles skip all work when the composer is skipping
 * and the changed value masked with 0xb equals 2. The click handler is kept in the composer's
 * remembered slot and rebuilt only when onClick changes.
 */
package app.signin;

import animation.Visibilities;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;

import app.api.parse.CallbackLambda;

import common.Borders;
import common.Decorations;
import billing.StringResources;

import lambdas.LambdaFactory;

import modifiers.Materializer;

import fields.PhoneFields;

import flow.AuthStage;

import focus.FocusHandle;

import font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import gestures.Clicks;

import graphics.ColorValue;

import composehelpers.LayoutSteps;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import layout.Arrangements;
import layout.Boxes;
import layout.Columns;
import layout.ColumnReceiver;
import layout.RowPolicies;
import layout.Sizing;

import material.ContentAlphas;
import material.TextKt;
import material.TypographyLocals;

import layoutnode.LayoutHelpers;
import layoutnode.MeasurePolicyRef;

import model.Message;

import modifiers.Paddings;

import nodes.NodeFactory;
import nodes.NodeSetters;

import runtime.ComposeScope;
import runtime.Composer;
import runtime.Effects;
import runtime.NodeApplier;
import runtime.Slots;

import graphics.Shape;
import shape.RoundShapes;

import state.ChoiceState;
import state.TextState;

import foundation.BorderStroke;

import text.TextStyling;

import theme.AppTheme;

import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;

import units.Direction;
import androidx.compose.ui.unit.Density;

/**
 * Two-argument function taking a Composer and a changed value boxed as a Number; every capture is
 * final and set only by the constructor.
 */
public final class SignInFormLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 draws the card, any other value wraps a variant-0 copy in
     * the app theme.
     */
    public final int $variant;
    public final UiModifier $modifier;
    public final Function0 $onClick;
    /**
     * Bit mask sliced in invoke for the radio button and the visibility block, and passed whole
     * into AnimatedPhoneFieldLambda.
     */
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
     * variant is the last parameter but the first field stored; the default branch passes 0 in
     * that last position to build the card instance.
     */
    public SignInFormLambda(UiModifier modifier, Function0 onClick, int changedFlags, boolean enabled, boolean isValid,
            String phone, TextState phoneState, AuthStage emailState, FocusHandle countryState, Message passwordState,
            ChoiceState sheetState, boolean isLoading, TextState nameState, int variant) {
        // super(2) gives the lambda the arity that Function2.invoke expects.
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
        // Only 0 selects the card; every other value falls through to default.
        switch (this.$variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // For a changed value of 2, 2 & 0xb is 2, so the card is skipped when the
                    // composer is skipping; for 3, 3 & 0xb is 3 and the card is composed.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Outlined card with rounded corners
                        BorderStroke outline = AppTheme.outline(48, composer, false);
                        Shape shape = RoundShapes.rounded(AppTheme.shapes(composer).corner);
                        // The caller's modifier is the base: border wraps it first, and background
                        // is applied to that result.
                        UiModifier cardModifier = Decorations.background(Borders.border(this.$modifier, outline, shape),
                                AppTheme.colors(composer).surface, RoundShapes.rounded(AppTheme.shapes(composer).corner));
                        composer.startGroup(733328855);
                        // The outermost node is a box with topStart alignment that holds the
                        // single card column.
                        MeasurePolicyRef boxPolicy = Boxes.measurePolicy(Alignments.topStart, false, composer);
                        composer.startGroup(-1323940314);
                        ComposeScope densityLocal = V_2.e;
                        Density boxDensity = (Density) composer.current(densityLocal);
                        ComposeScope directionLocal = V_2.k;
                        Direction boxDirection = (Direction) composer.current(directionLocal);
                        ComposeScope configurationLocal = V_2.p;
                        D0_2 boxConfiguration = (D0_2) composer.current(configurationLocal);
                        NodeFactory factory = NodeSetters.factory;
                        Materializer boxMaterializer = LayoutHelpers.materializerOf(cardModifier);
                        // Computed once and re-tested for the card column, header column, row and
                        // text column.
                        boolean validApplier = composer.applier instanceof NodeApplier;
                        if (!validApplier) {
                            Effects.invalidApplier();
                            // throw null ends this branch even if invalidApplier returns.
                            throw null;
                        }
                        composer.startReusableNode();
                        // Creates a node only while inserting, otherwise reuses the existing one;
                        // the updates below run in both cases.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        composer.reusing = false;
                        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        Effects.update(composer, setMeasurePolicy, boxPolicy);
                        Function2 setDensity = NodeSetters.setDensity;
                        Effects.update(composer, setDensity, boxDensity);
                        Function2 setLayoutDirection = NodeSetters.setLayoutDirection;
                        Effects.update(composer, setLayoutDirection, boxDirection);
                        Function2 setViewConfiguration = NodeSetters.setViewConfiguration;
                        // setConfigurationAndWrap is evaluated as an argument before the
                        // materializer is invoked, so the configuration reaches the node first;
                        // the content group is opened right after.
                        boxMaterializer.invoke(LayoutSteps.setConfigurationAndWrap(composer, boxConfiguration,
                                setViewConfiguration, composer, composer), composer, 0);
                        composer.startGroup(2058660585);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // The card column fills the width and is clipped to the same theme corner
                        // used by the border and background.
                        UiModifier clipped = PhoneFields.clip(Sizing.fillWidth(modifier, 1.0F),
                                RoundShapes.rounded(AppTheme.shapes(composer).corner));
                        composer.startGroup(-483455358);
                        Arrangements top = Arrangements.top;
                        Alignments start = Alignments.start;
                        MeasurePolicyRef cardPolicy = Columns.columnMeasurePolicy(top, start, composer);
                        composer.startGroup(-1323940314);
                        Density cardDensity = (Density) composer.current(densityLocal);
                        Direction cardDirection = (Direction) composer.current(directionLocal);
                        D0_2 cardConfiguration = (D0_2) composer.current(configurationLocal);
                        Materializer cardMaterializer = LayoutHelpers.materializerOf(clipped);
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
                        Effects.update(composer, setMeasurePolicy, cardPolicy);
                        Effects.update(composer, setDensity, cardDensity);
                        Effects.update(composer, setLayoutDirection, cardDirection);
                        cardMaterializer.invoke(LayoutSteps.setConfigurationAndWrap(composer, cardConfiguration,
                                setViewConfiguration, composer, composer), composer, 0);
                        composer.startGroup(2058660585);
                        ColumnReceiver column = ColumnReceiver.INSTANCE;
                        // Remembered click handler, recreated when onClick changes
                        composer.startGroup(1157296644);
                        Function0 onClick = this.$onClick;
                        boolean onClickChanged = composer.changed(onClick);
                        Object clickHandler = composer.rememberedValue();
                        // On the first composition rememberedValue returns Slots.EMPTY, so a
                        // handler wrapping onClick is created and stored; later runs reuse the
                        // stored handler unless composer.changed reported a new onClick.
                        if (onClickChanged || clickHandler == Slots.EMPTY) {
                            clickHandler = new CallbackLambda(onClick, 12);
                            composer.updateRememberedValue(clickHandler);
                        }
                        // Closes only the group opened for the remembered handler, before any
                        // layout for the header starts.
                        composer.end(false);
                        // Only the header column carries this clickable modifier; the animated
                        // block is added later to the card column, outside this header.
                        UiModifier clickable = Clicks.clickable(modifier, false, null, (Function0) clickHandler, 7);
                        composer.startGroup(-483455358);
                        MeasurePolicyRef headerPolicy = Columns.columnMeasurePolicy(top, start, composer);
                        composer.startGroup(-1323940314);
                        Density headerDensity = (Density) composer.current(densityLocal);
                        Direction headerDirection = (Direction) composer.current(directionLocal);
                        D0_2 headerConfiguration = (D0_2) composer.current(configurationLocal);
                        Materializer headerMaterializer = LayoutHelpers.materializerOf(clickable);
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
                        Effects.update(composer, setMeasurePolicy, headerPolicy);
                        Effects.update(composer, setDensity, headerDensity);
                        Effects.update(composer, setLayoutDirection, headerDirection);
                        headerMaterializer.invoke(LayoutSteps.setConfigurationAndWrap(composer, headerConfiguration,
                                setViewConfiguration, composer, composer), composer, 0);
                        composer.startGroup(2058660585);
                        // A row padded by 16 holds the radio button and the text column.
                        UiModifier rowPadding = Paddings.padding(modifier, 16);
                        composer.startGroup(693286680);
                        MeasurePolicyRef rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer);
                        composer.startGroup(-1323940314);
                        Density rowDensity = (Density) composer.current(densityLocal);
                        Direction rowDirection = (Direction) composer.current(directionLocal);
                        D0_2 rowConfiguration = (D0_2) composer.current(configurationLocal);
                        Materializer rowMaterializer = LayoutHelpers.materializerOf(rowPadding);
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
                        rowMaterializer.invoke(LayoutSteps.setConfigurationAndWrap(composer, rowConfiguration,
                                setViewConfiguration, composer, composer), composer, 0);
                        composer.startGroup(2058660585);
                        // Only the third side argument, 8, is non-zero for the radio button's
                        // padding.
                        UiModifier radioPadding = Paddings.paddingSides(modifier, 0.0F, 0.0F, 8, 0.0F, 11);
                        int flags = this.$changedFlags;
                        boolean enabled = this.$enabled;
                        boolean isValid = this.$isValid;
                        // The mask is 0x1b0 plus two slices of flags; for flags = 0x80000,
                        // (0x80000 >> 18) & 0xe = 0x2 and (0x80000 >> 6) & 0x1c00 = 0, giving
                        // 0x1b2.
                        Decorations.radioButton(enabled, null, radioPadding, isValid, composer,
                                flags >> 6 & 0x1c00 | (flags >> 18 & 0xe | 0x1b0), 0);
                        composer.startGroup(-483455358);
                        MeasurePolicyRef textPolicy = Columns.columnMeasurePolicy(top, start, composer);
                        composer.startGroup(-1323940314);
                        Density textDensity = (Density) composer.current(densityLocal);
                        Direction textDirection = (Direction) composer.current(directionLocal);
                        D0_2 textConfiguration = (D0_2) composer.current(configurationLocal);
                        // The text column uses the bare modifier, so its only padding comes from
                        // the row around it.
                        Materializer textMaterializer = LayoutHelpers.materializerOf(modifier);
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
                        Effects.update(composer, setMeasurePolicy, textPolicy);
                        Effects.update(composer, setDensity, textDensity);
                        Effects.update(composer, setLayoutDirection, textDirection);
                        textMaterializer.invoke(LayoutSteps.setConfigurationAndWrap(composer, textConfiguration,
                                setViewConfiguration, composer, composer), composer, 0);
                        composer.startGroup(2058660585);
                        // The title is the body typography copied with a heavy font weight, tinted
                        // with onSurface at the alpha read from LOCAL_CONTENT_ALPHA.
                        String title = StringResources.string(2131887283, composer);
                        TextStyling titleStyle = TextStyling.copy(TypographyLocals.typography(composer).body, 0L, 0L,
                                FontWeight.heavy, null, 0L, null, null, 4194299);
                        long textColor = TypographyLocals.colors(composer).onSurface();
                        ComposeScope alphaLocal = ContentAlphas.LOCAL_CONTENT_ALPHA;
                        TextKt.Text(title, null,
                                ColorValue.withAlpha(textColor, ((Number) composer.current(alphaLocal)).floatValue()), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                65530);
                        // The subtitle formats a resource string with $phone as its single
                        // argument, fills the width and gets 4 in the second side argument of its
                        // padding.
                        String subtitle = StringResources.formatString(2131887430, new Object[]{this.$phone}, composer);
                        UiModifier subtitleModifier = Paddings.paddingSides(Sizing.fillWidth(modifier, 1.0F), 0.0F, 4,
                                0.0F, 0.0F, 13);
                        TextStyling bodyStyle = TypographyLocals.typography(composer).body;
                        // Unlike the title, the subtitle passes its own modifier with 48 as the
                        // first mask, and it uses the body style unchanged.
                        TextKt.Text(subtitle, subtitleModifier,
                                ColorValue.withAlpha(TypographyLocals.colors(composer).onSurface(),
                                        ((Number) composer.current(alphaLocal)).floatValue()),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48,
                                0, 65528);
                        // The two endLayout calls and the four end calls after them close, from
                        // the inside out, the text column, the row and the header column; the card
                        // column and box stay open so the visibility block lands in the card
                        // column.
                        LayoutSteps.endLayout(composer, false, true, false, false);
                        LayoutSteps.endLayout(composer, false, true, false, false);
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
                                LambdaFactory.composableLambda(composer, 414278851,
                                        new AnimatedPhoneFieldLambda(isValid, phoneState, emailState, countryState,
                                                flags, passwordState, sheetState, isLoading, nameState)),
                                composer, 0x180006 | flags >> 15 & 0x70, 30);
                        // These calls close the card column and then the box, balancing the groups
                        // opened at the top of this branch.
                        composer.end(false);
                        LayoutSteps.endLayout(composer, true, false, false, false);
                        composer.end(true);
                        composer.end(false);
                        composer.end(false);
                    }
                    // Returns Unit whether the card was skipped or drawn.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // All captures are forwarded unchanged, so the new variant-0 instance
                        // draws the same card inside AppTheme.content.
                        boolean isLoading = this.$isLoading;
                        TextState nameState = this.$nameState;
                        UiModifier modifier = this.$modifier;
                        Function0 onClick = this.$onClick;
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
                                LambdaFactory.composableLambda(composer, 1812071959,
                                        new SignInFormLambda(modifier, onClick, flags, enabled, isValid, phone,
                                                phoneState, emailState, countryState, passwordState, sheetState,
                                                isLoading, nameState, 0)),
                                composer, 3072, 7);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
