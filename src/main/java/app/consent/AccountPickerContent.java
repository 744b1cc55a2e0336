/*
 * Two composable bodies share one three-argument lambda class; kind picks the body and the
 * constructor used picks kind. Kind 0 lays out an outer column holding a padded inner column, with
 * optional header lines, linked body text and one row per account, then places a footer beneath
 * the inner column. Kind 1 switches on the Async from the picker state's c() and shows a loading
 * view, the account screen built from the payload, an error screen or nothing. Both bodies re-pack
 * the captured dirty flags into the flags each child call receives.
 */
package app.consent;

import accounts.AccountItem;

import androidx.compose.ui.platform.V_2;

import app.api2.ActionForwarder;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Loading;
import com.airbnb.mvrx.Uninitialized;
import com.airbnb.mvrx.Success;

import kotlin.collections.MapsKt;

import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;

import kotlin.Pair;
import kotlin.Unit;

import errors.ErrorScreens;

import extensions.ViewExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import composehelpers.LayoutSteps;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import runtime.ComposableLambda;

import layout.AlignModifier;
import layout.Arrangements;
import layout.Columns;
import layout.LayoutModifiers;
import layout.Padding;
import layout.ServiceInfoCreator;

import app.chip.ChipAction;

import layoutnode.MeasurePolicyRef;
import app.layout.AppUtils;

import app.ui.helpers.UiUtils;
import modifiers.Paddings;

import nodes.NodeFactory;
import nodes.NodeSetters;
import kotlin.jvm.functions.Function2;

import dordevik.panes.LinkAccountPickerPayload;

import runtime.ComposeIcons;
import runtime.ComposeScope;
import runtime.Composer;
import runtime.Effects;
import runtime.Slots;
import runtime.NodeApplier;


import z.D0_2;

import textfield.Spacers;

import text.TextStyling;
import text.SpanStyle;

import textstyle.TextAlignment;

import theme.AppColors;
import theme.ThemeLocals;
import theme.AppTypography;

import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;

import units.Direction;
import androidx.compose.ui.unit.Density;

import java.util.List;

public final class AccountPickerContent extends Lambda implements Function3 {
    /**
     * 0 selects the padded-column body and 1 the Async switch in the default branch; each
     * constructor fixes it.
     */
    public final int kind;
    /**
     * Holds PickerContent for kind 0 and LinkAccountPickerState for kind 1, so invoke casts it by
     * kind.
     */
    public final Object $state;
    public final Function0 $onBack;
    /**
     * For kind 0 this holds the footer's Async result; for kind 1 it holds a Function0 passed on
     * as a callback.
     */
    public final Object $onSelectAllAccounts;
    /**
     * For kind 0 this holds the link text rendered as HTML; for kind 1 it holds a Function0
     * callback.
     */
    public final Object $onAccountAction;
    public final Function1 $onAction;
    public final D0_2 $this_AccountPickerScreen;
    /**
     * Changed-flag bits captured from the enclosing call; invoke shifts and masks them into each
     * child's flags.
     */
    public final int $$dirty;
    /**
     * A List of AccountItem for kind 0, but a Function1 handed to the error screen for kind 1.
     */
    public final Object $onSelectAccount;

    /**
     * Builds the kind 1 body. action2 and action3 land in $onSelectAllAccounts and
     * $onAccountAction, and listCallback12 lands in $onSelectAccount; kind 1 reads all three as
     * plain callbacks.
     */
    public AccountPickerContent(LinkAccountPickerState linkAccountPickerState, Function0 action, Function0 action2, Function0 action3, Function1 listCallback1, D0_2 position, int i, Function1 listCallback12) {
        super(3);
        this.kind = 1;
        this.$state = linkAccountPickerState;
        this.$onBack = action;
        this.$onSelectAllAccounts = action2;
        this.$onAccountAction = action3;
        this.$onAction = listCallback1;
        this.$this_AccountPickerScreen = position;
        this.$$dirty = i;
        this.$onSelectAccount = listCallback12;
    }

    /**
     * Builds the kind 0 body. The Async goes into $onSelectAllAccounts, the link text into
     * $onAccountAction and the account list into $onSelectAccount.
     */
    public AccountPickerContent(D0_2 position, PickerContent pickerContent, Async asyncResult, Function1 listCallback1, Function0 action, int i,
            com.stripe.android.financialconnections.ui.v_2 linkText, List list) {
        super(3);
        this.kind = 0;
        this.$this_AccountPickerScreen = position;
        this.$state = pickerContent;
        this.$onSelectAllAccounts = asyncResult;
        this.$onAction = listCallback1;
        this.$onBack = action;
        this.$$dirty = i;
        this.$onAccountAction = linkText;
        this.$onSelectAccount = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int dirty = this.$$dirty;
        switch (this.kind) {
            case 0: {
                Padding paddingSpec = (Padding) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The padding argument is only passed to checkParameter; the layout below uses its
                // own fixed padding instead.
                TypeChecks.checkParameter(paddingSpec, "it");
                // Skips the body when the flag bits masked by 81 equal 16 and the composer is
                // skipping. Flags 16 or 18 both give 16 and can skip, while 17 gives 17 and always
                // recomposes.
                if ((intValue & 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This one empty modifier is the base of every modifier chain built below.
                    UiModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier fillModifier = ServiceInfoCreator.fillMaxSize(modifier);
                    composer.startGroup(-483455358);
                    Arrangements arrangement = Arrangements.TOP;
                    Alignments alignment = Alignments.START;
                    // The outer column arranges children from the top, aligns them to the start
                    // and fills the full size.
                    MeasurePolicyRef measurePolicy = Columns.measurePolicy(arrangement, alignment, composer);
                    composer.startGroup(-1323940314);
                    // Reads the three scoped values the new layout node needs; the inner node
                    // reads them again from the same scopes.
                    ComposeScope densityScope = V_2.e;
                    Density density = (Density) composer.consume(densityScope);
                    ComposeScope directionScope = V_2.k;
                    Direction direction = (Direction) composer.consume(directionScope);
                    ComposeScope configScope = V_2.p;
                    androidx.compose.ui.platform.D0_2 viewConfig = (androidx.compose.ui.platform.D0_2) composer.consume(configScope);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    ComposableLambda materializer = AppUtils.composableModifier(fillModifier);
                    // The inner node's check below reuses this result, since nothing in between
                    // reassigns the applier.
                    boolean validApplier = composer.applier instanceof NodeApplier;
                    if (!validApplier) {
                        Effects.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // Creates a fresh node while inserting and otherwise reuses the existing one.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    // The measure policy, density and direction are set on the node before its
                    // modifier is materialized.
                    ComposeIcons.set(composer, setMeasurePolicy, measurePolicy);
                    Function2 setDensity = NodeSetters.SET_DENSITY;
                    ComposeIcons.set(composer, setDensity, density);
                    Function2 setDirection = NodeSetters.SET_LAYOUT_DIRECTION;
                    ComposeIcons.set(composer, setDirection, direction);
                    Function2 setViewConfig = NodeSetters.SET_VIEW_CONFIGURATION;
                    // Applies the view configuration and materializes the fill-size modifier for
                    // the outer node.
                    LayoutSteps.materialize(0, materializer, LayoutSteps.applyViewConfiguration(composer, viewConfig, setViewConfig, composer), composer, 2058660585);
                    // The inner column expands to fill and takes state from
                    // $this_AccountPickerScreen. It is then padded with 24, 0, 24, 24 in
                    // Paddings.padding's argument order, which leaves the second side unpadded.
                    UiModifier scrollModifier = AppUtils.modifierWithState(LayoutModifiers.expand(modifier), this.$this_AccountPickerScreen);
                    float f2 = 24;
                    UiModifier paddedModifier = Paddings.padding(scrollModifier, f2, 0, f2, f2);
                    composer.startGroup(-483455358);
                    MeasurePolicyRef innerPolicy = Columns.measurePolicy(arrangement, alignment, composer);
                    composer.startGroup(-1323940314);
                    Density innerDensity = (Density) composer.consume(densityScope);
                    Direction innerDirection = (Direction) composer.consume(directionScope);
                    androidx.compose.ui.platform.D0_2 innerConfig = (androidx.compose.ui.platform.D0_2) composer.consume(configScope);
                    ComposableLambda innerMaterializer = AppUtils.composableModifier(paddedModifier);
                    if (!validApplier) {
                        Effects.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    ComposeIcons.set(composer, setMeasurePolicy, innerPolicy);
                    ComposeIcons.set(composer, setDensity, innerDensity);
                    ComposeIcons.set(composer, setDirection, innerDirection);
                    LayoutSteps.materialize(0, innerMaterializer, LayoutSteps.applyViewConfiguration(composer, innerConfig, setViewConfig, composer), composer, 2058660585);
                    // Kind 0 stores PickerContent in $state and the link text in $onAccountAction,
                    // so both are cast here.
                    PickerContent content = (PickerContent) this.$state;
                    boolean hasHeader = content.hasHeader;
                    ChipAction clickable = ChipAction.CLICKABLE;
                    // The remembered slot is compared with this value below to detect that nothing
                    // has been stored yet.
                    Object empty = Slots.EMPTY;
                    Function1 onAction = this.$onAction;
                    com.stripe.android.financialconnections.ui.v_2 linkText = (com.stripe.android.financialconnections.ui.v_2) this.$onAccountAction;
                    // With a header, the layout is centered header lines, a 20 spacer, then body
                    // text with TextAlignment(3). Without one, it is a 16 spacer, plain body text
                    // and a 24 spacer after the text.
                    if (hasHeader) {
                        composer.startGroup(-861790037);
                        Alignments center = Alignments.CENTER_HORIZONTALLY;
                        AlignModifier alignModifier = new AlignModifier(center);
                        modifier.then(alignModifier);
                        com.stripe.android.financialconnections.features.consent.f_2.f(alignModifier, content.headerLines, composer, 64, 0);
                        Spacers.spacer(composer, ServiceInfoCreator.height(modifier, 20));
                        composer.startGroup(1157296644);
                        // The forwarder is rebuilt only when onAction differs from the last
                        // composition or nothing is stored yet. Recompositions with the same
                        // callback therefore reuse one handler instance.
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ActionForwarder(3, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endGroup(false);
                        Function1 clickHandler = (Function1) remembered;
                        composer.startGroup(1649734758);
                        ComposeScope typographyScope = ThemeLocals.TYPOGRAPHY;
                        AppTypography typeScale = (AppTypography) composer.consume(typographyScope);
                        composer.endGroup(false);
                        // Copies the body style with a TextAlignment(3) argument; the non-header
                        // branch uses the body style as it is.
                        TextStyling textStyle = TextStyling.copy(typeScale.body, 0L, 0L, null, null, 0L, null, new TextAlignment(3), 4177919);
                        composer.startGroup(1649734758);
                        AppTypography typeScale2 = (AppTypography) composer.consume(typographyScope);
                        composer.endGroup(false);
                        SpanStyle span = typeScale2.body.spanStyle;
                        composer.startGroup(-2124194779);
                        AppColors palette = (AppColors) composer.consume(ThemeLocals.COLORS);
                        composer.endGroup(false);
                        // Link spans reuse the body span style with the theme's accent color.
                        SpanStyle linkSpan = SpanStyle.copy(span, palette.accent, 16382);
                        // Renders the link text with the remembered handler and a map from
                        // CLICKABLE to the accent span.
                        UiUtils.PassengerHtmlText(linkText, clickHandler, textStyle, null, MapsKt.mapOf(new Pair(clickable, linkSpan)), 0, 0, composer, 8, 104);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-861789122);
                        Spacers.spacer(composer, ServiceInfoCreator.height(modifier, 16));
                        composer.startGroup(1157296644);
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // This branch builds its forwarder with 4 rather than the header
                            // branch's 3, so the two branches forward through different
                            // ActionForwarder kinds.
                            remembered = new ActionForwarder(4, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endGroup(false);
                        Function1 clickHandler = (Function1) remembered;
                        composer.startGroup(1649734758);
                        ComposeScope typographyScope = ThemeLocals.TYPOGRAPHY;
                        AppTypography typeScale = (AppTypography) composer.consume(typographyScope);
                        composer.endGroup(false);
                        TextStyling bodyStyle = typeScale.body;
                        composer.startGroup(1649734758);
                        AppTypography typeScale2 = (AppTypography) composer.consume(typographyScope);
                        composer.endGroup(false);
                        SpanStyle span = typeScale2.body.spanStyle;
                        composer.startGroup(-2124194779);
                        AppColors palette = (AppColors) composer.consume(ThemeLocals.COLORS);
                        composer.endGroup(false);
                        SpanStyle linkSpan = SpanStyle.copy(span, palette.accent, 16382);
                        UiUtils.PassengerHtmlText(linkText, clickHandler, bodyStyle, null, MapsKt.mapOf(new Pair(clickable, linkSpan)), 0, 0, composer, 8, 104);
                        // f2 is the same 24 used for padding, so this places a 24 gap under the
                        // text before the account rows.
                        Spacers.spacer(composer, ServiceInfoCreator.height(modifier, f2));
                        composer.endGroup(false);
                    }
                    composer.startGroup(-236491965);
                    // Each account row gets a 16 spacer before it, and an empty list emits no
                    // rows. The row flags move dirty bits 7-9 to bits 4-6; for example, dirty 896
                    // gives (896 >> 3) & 112 = 112.
                    for (AccountItem account : (List<AccountItem>) this.$onSelectAccount) {
                        Spacers.spacer(composer, ServiceInfoCreator.height(modifier, 16));
                        ViewExtensions.accountRow(account, onAction, composer, (dirty >> 3) & 112);
                    }
                    composer.endGroup(false);
                    // An expanding spacer takes the remaining height of the inner column after the
                    // rows.
                    Spacers.spacer(composer, LayoutModifiers.expand(modifier));
                    // Closes the groups opened since the inner column began, in reverse order.
                    // Each start needs its matching end, or the composer's group structure no
                    // longer lines up.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                    composer.endGroup(false);
                    Function0 onBack = this.$onBack;
                    // The footer is emitted after the inner column closes, so it sits below it
                    // inside the outer column. Its flags keep dirty bits 7-12 unchanged and set
                    // bits 3 and 6 through 72.
                    com.stripe.android.financialconnections.features.consent.f_2.e((Async) this.$onSelectAllAccounts, content.footer, onAction, onBack, composer,
                            (dirty & 896) | 72 | (dirty & 7168));
                    // Closes the outer column's node and groups, ending the layout opened at the
                    // top.
                    LayoutSteps.endLayout(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                Padding paddingSpec = (Padding) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Uses the same parameter check and skip test as kind 0.
                TypeChecks.checkParameter(paddingSpec, "it");
                if ((intValue & 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeScope marker = ComposeIcons.INSTANCE;
                    LinkAccountPickerState state = (LinkAccountPickerState) this.$state;
                    // Uninitialized and Loading share the loading branch. Each branch opens a
                    // group with its own key, so a change of state swaps groups instead of reusing
                    // another branch's slots.
                    Async result = state.c();
                    if (TypeChecks.areEqual(result, Uninitialized.INSTANCE) ? true : result instanceof Loading) {
                        composer.startGroup(492306519);
                        io.sentry.config.a_2.f(0, composer);
                        composer.endGroup(false);
                    } else if (result instanceof Success) {
                        composer.startGroup(492306572);
                        // The Success value is cast to the account payload; the state's b(), e()
                        // and d() are read only on this branch.
                        LinkAccountPickerPayload accounts = (LinkAccountPickerPayload) ((Success) result).value;
                        String s1 = state.b();
                        String s2 = state.e();
                        Async selection = state.d();
                        Function1 onAction = this.$onAction;
                        D0_2 screenState = this.$this_AccountPickerScreen;
                        // In these flags, bits 10-12 and 19-21 pass through, bits 13-15 and 16-18
                        // swap places, and 576 sets bits 6 and 9. For example, dirty 8192 (bit 13)
                        // becomes 65536 | 576 = 66112.
                        a.a_2.p(s2, selection, accounts, this.$onBack, (Function0) this.$onSelectAllAccounts, (Function0) this.$onAccountAction, onAction, screenState, s1,
                                composer, (dirty & 7168) | 576 | ((dirty >> 3) & 57344) | ((dirty << 3) & 458752) | (dirty & 3670016));
                        composer.endGroup(false);
                    } else if (result instanceof Fail) {
                        composer.startGroup(492307145);
                        // On failure, the error and the Function1 held in $onSelectAccount go to
                        // the error screen. Its flags have dirty bits 7-9 moved to bits 4-6 and
                        // bit 3 set.
                        ErrorScreens.show(((Fail) result).error, (Function1) this.$onSelectAccount, composer, ((dirty >> 3) & 112) | 8);
                        composer.endGroup(false);
                    } else {
                        // Any other Async subtype emits an empty group, which keeps the group
                        // structure in step with the other branches.
                        composer.startGroup(492307295);
                        composer.endGroup(false);
                    }
                }
                return unit;
            }
        }
    }
}
