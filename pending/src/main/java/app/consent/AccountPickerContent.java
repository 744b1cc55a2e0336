package app.consent;

import accounts.AccountItem;

import androidx.compose.ui.platform.V_2;

import app.api2.ActionForwarder;

import async.AsyncResult;
import async.Failed;
import async.InProgress;
import async.NotStarted;
import async.Succeeded;

import collections.MapsKt;

import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;

import core.Pair;
import core.Unit;

import errors.ErrorScreens;

import extensions.ViewExtensions;

import functions.Action;
import functions.ListCallback1;
import functions.SuspendFunction3;

import helpers.StringUtils;

import internal.Lambda;
import internal.TypeChecks;

import lambdas.ComposableLambda;

import layout.AlignModifier;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.LayoutModifiers;
import layout.PaddingSpec;
import layout.ServiceInfoCreator;
import layout.VerticalArrangement;

import app.chip.ChipAction;

import measure.ContactCreator;
import measure.LayoutFunctions;

import modifiers.AnnotatedText;
import modifiers.Paddings;

import nodes.NodeFactory;
import nodes.NodeProperties;
import nodes.NodeSetter;

import payload.AccountsPayload;

import runtime.ComposeIcons;
import runtime.ComposeMarker;
import runtime.ComposeScope;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.EmptyValue;
import runtime.NodeApplier;

import screens.PickerScreens;

import scrolling.Position;

import spacers.Spacers;

import text.PassengerCallback;
import text.TextSpan;

import textstyle.TextAlignment;

import theme.Palette;
import theme.ThemeLocals;
import theme.TypeScale;

import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifiers;
import ui.UiModifier;

import units.LayoutOrientation;
import units.ScreenDensity;

import java.util.List;

/**
 * Scaffold content for two account picker screens: kind 0 builds the account list layout, kind 1
 * switches on the loading state.
 */
public final class AccountPickerContent extends Lambda implements SuspendFunction3 {
    public final int kind;
    public final Object $state;
    public final Action $onBack;
    public final Object $onSelectAllAccounts;
    public final Object $onAccountAction;
    public final ListCallback1 $onAction;
    public final Position $this_AccountPickerScreen;
    public final int $$dirty;
    public final Object $onSelectAccount;

    /**
     * Kind 1 field use: $onSelectAllAccounts and $onAccountAction hold actions and
     * $onSelectAccount the error-screen callback.
     */
    public AccountPickerContent(LinkAccountPickerState linkAccountPickerState, Action action, Action action2, Action action3, ListCallback1 listCallback1, Position position, int i, ListCallback1 listCallback12) {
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
     * Kind 0 field use: $state holds the picker content, $onSelectAllAccounts the async result,
     * $onAccountAction the link text and $onSelectAccount the accounts.
     */
    public AccountPickerContent(Position position, PickerContent pickerContent, AsyncResult asyncResult, ListCallback1 listCallback1, Action action, int i,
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
                PaddingSpec paddingSpec = (PaddingSpec) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                TypeChecks.checkParameter(paddingSpec, "it");
                // Skips when the padding bits masked by 81 equal 16 and the composer allows it.
                if ((intValue & 81) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    UiModifier modifier = Modifiers.EMPTY;
                    UiModifier fillModifier = ServiceInfoCreator.fillMaxSize(modifier);
                    // Each startGroup must be closed by exactly one endGroup in the same order; a
                    // miss corrupts the slot table at the next recomposition.
                    composer.startGroup(-483455358);
                    VerticalArrangement arrangement = Arrangements.TOP;
                    HorizontalAlignment alignment = Alignments.START;
                    ContactCreator measurePolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer);
                    composer.startGroup(-1323940314);
                    ComposeScope densityScope = V_2.e;
                    ScreenDensity density = (ScreenDensity) composer.consume(densityScope);
                    ComposeScope directionScope = V_2.k;
                    LayoutOrientation direction = (LayoutOrientation) composer.consume(directionScope);
                    ComposeScope configScope = V_2.p;
                    androidx.compose.ui.platform.D0_2 viewConfig = (androidx.compose.ui.platform.D0_2) composer.consume(configScope);
                    NodeFactory factory = NodeProperties.CONSTRUCTOR;
                    ComposableLambda materializer = LayoutFunctions.materializerOf(fillModifier);
                    // A column node needs a NodeApplier; any other applier is reported and this
                    // call ends.
                    boolean validApplier = composer.applier instanceof NodeApplier;
                    if (!validApplier) {
                        ComposeIcons.reportInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // A new node is created on first composition and the existing one reused on
                    // recomposition.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    NodeSetter setMeasurePolicy = NodeProperties.SET_MEASURE_POLICY;
                    ComposeIcons.setNodeValue(composer, setMeasurePolicy, measurePolicy);
                    NodeSetter setDensity = NodeProperties.SET_DENSITY;
                    ComposeIcons.setNodeValue(composer, setDensity, density);
                    NodeSetter setDirection = NodeProperties.SET_LAYOUT_DIRECTION;
                    ComposeIcons.setNodeValue(composer, setDirection, direction);
                    NodeSetter setViewConfig = NodeProperties.SET_VIEW_CONFIGURATION;
                    StringUtils.invokeMaterializer(0, materializer, StringUtils.updateNode(composer, viewConfig, setViewConfig, composer), composer, 2058660585);
                    UiModifier scrollModifier = LayoutFunctions.scrollable(LayoutModifiers.expand(modifier), this.$this_AccountPickerScreen);
                    // 24 dp on left, right and bottom, none on top.
                    float f2 = 24;
                    UiModifier paddedModifier = Paddings.padding(scrollModifier, f2, 0, f2, f2);
                    composer.startGroup(-483455358);
                    ContactCreator innerPolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer);
                    composer.startGroup(-1323940314);
                    ScreenDensity innerDensity = (ScreenDensity) composer.consume(densityScope);
                    LayoutOrientation innerDirection = (LayoutOrientation) composer.consume(directionScope);
                    androidx.compose.ui.platform.D0_2 innerConfig = (androidx.compose.ui.platform.D0_2) composer.consume(configScope);
                    ComposableLambda innerMaterializer = LayoutFunctions.materializerOf(paddedModifier);
                    if (!validApplier) {
                        ComposeIcons.reportInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    ComposeIcons.setNodeValue(composer, setMeasurePolicy, innerPolicy);
                    ComposeIcons.setNodeValue(composer, setDensity, innerDensity);
                    ComposeIcons.setNodeValue(composer, setDirection, innerDirection);
                    StringUtils.invokeMaterializer(0, innerMaterializer, StringUtils.updateNode(composer, innerConfig, setViewConfig, composer), composer, 2058660585);
                    PickerContent content = (PickerContent) this.$state;
                    boolean hasHeader = content.hasHeader;
                    ChipAction clickable = ChipAction.CLICKABLE;
                    EmptyValue empty = ComposerDefaults.EMPTY;
                    ListCallback1 onAction = this.$onAction;
                    com.stripe.android.financialconnections.ui.v_2 linkText = (com.stripe.android.financialconnections.ui.v_2) this.$onAccountAction;
                    if (hasHeader) {
                        composer.startGroup(-861790037);
                        HorizontalAlignment center = Alignments.CENTER;
                        AlignModifier alignModifier = new AlignModifier(center);
                        modifier.then(alignModifier);
                        com.stripe.android.financialconnections.features.consent.f_2.f(alignModifier, content.headerLines, composer, 64, 0);
                        Spacers.spacer(composer, ServiceInfoCreator.height(modifier, 20));
                        composer.startGroup(1157296644);
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        // Forwarder is rebuilt only when onAction changed or nothing has been
                        // remembered yet, so it keeps identity across recompositions.
                        if (changed || remembered == empty) {
                            remembered = new ActionForwarder(3, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endGroup(false);
                        ListCallback1 clickHandler = (ListCallback1) remembered;
                        composer.startGroup(1649734758);
                        ComposeScope typographyScope = ThemeLocals.TYPOGRAPHY;
                        TypeScale typeScale = (TypeScale) composer.consume(typographyScope);
                        composer.endGroup(false);
                        // Copy of the body style with only the text alignment changed.
                        PassengerCallback textStyle = PassengerCallback.copy(typeScale.body, 0L, 0L, null, null, 0L, null, new TextAlignment(3), 4177919);
                        composer.startGroup(1649734758);
                        TypeScale typeScale2 = (TypeScale) composer.consume(typographyScope);
                        composer.endGroup(false);
                        TextSpan span = typeScale2.body.spanStyle;
                        composer.startGroup(-2124194779);
                        Palette palette = (Palette) composer.consume(ThemeLocals.COLORS);
                        composer.endGroup(false);
                        // Link text uses the body span with the palette accent color.
                        TextSpan linkSpan = TextSpan.copy(span, palette.accent, 16382);
                        AnnotatedText.render(linkText, clickHandler, textStyle, null, MapsKt.mapOf(new Pair(clickable, linkSpan)), 0, 0, composer, 8, 104);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-861789122);
                        Spacers.spacer(composer, ServiceInfoCreator.height(modifier, 16));
                        composer.startGroup(1157296644);
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ActionForwarder(4, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endGroup(false);
                        ListCallback1 clickHandler = (ListCallback1) remembered;
                        composer.startGroup(1649734758);
                        ComposeScope typographyScope = ThemeLocals.TYPOGRAPHY;
                        TypeScale typeScale = (TypeScale) composer.consume(typographyScope);
                        composer.endGroup(false);
                        PassengerCallback bodyStyle = typeScale.body;
                        composer.startGroup(1649734758);
                        TypeScale typeScale2 = (TypeScale) composer.consume(typographyScope);
                        composer.endGroup(false);
                        TextSpan span = typeScale2.body.spanStyle;
                        composer.startGroup(-2124194779);
                        Palette palette = (Palette) composer.consume(ThemeLocals.COLORS);
                        composer.endGroup(false);
                        TextSpan linkSpan = TextSpan.copy(span, palette.accent, 16382);
                        AnnotatedText.render(linkText, clickHandler, bodyStyle, null, MapsKt.mapOf(new Pair(clickable, linkSpan)), 0, 0, composer, 8, 104);
                        // Without a header the text is followed by 24 dp more space.
                        Spacers.spacer(composer, ServiceInfoCreator.height(modifier, f2));
                        composer.endGroup(false);
                    }
                    composer.startGroup(-236491965);
                    // Each account is preceded by 16 dp of space.
                    for (AccountItem account : (List<AccountItem>) this.$onSelectAccount) {
                        Spacers.spacer(composer, ServiceInfoCreator.height(modifier, 16));
                        // Moves the caller's change bits into the slot for accountRow's second
                        // parameter.
                        ViewExtensions.accountRow(account, onAction, composer, (dirty >> 3) & 112);
                    }
                    composer.endGroup(false);
                    // Expanding spacer pushes the footer to the bottom.
                    Spacers.spacer(composer, LayoutModifiers.expand(modifier));
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                    composer.endGroup(false);
                    Action onBack = this.$onBack;
                    // Passes the caller's bits at 896 and 7168 through and adds constant flags 72.
                    com.stripe.android.financialconnections.features.consent.f_2.e((AsyncResult) this.$onSelectAllAccounts, content.footer, onAction, onBack, composer,
                            (dirty & 896) | 72 | (dirty & 7168));
                    StringUtils.endLayout(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                PaddingSpec paddingSpec = (PaddingSpec) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                TypeChecks.checkParameter(paddingSpec, "it");
                if ((intValue & 81) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeMarker marker = ComposeIcons.MARKER;
                    LinkAccountPickerState state = (LinkAccountPickerState) this.$state;
                    AsyncResult result = state.c();
                    // Not started and in progress both show the loader.
                    if (TypeChecks.areEqual(result, NotStarted.INSTANCE) ? true : result instanceof InProgress) {
                        composer.startGroup(492306519);
                        PickerScreens.loading(0, composer);
                        composer.endGroup(false);
                    } else if (result instanceof Succeeded) {
                        composer.startGroup(492306572);
                        AccountsPayload accounts = (AccountsPayload) ((Succeeded) result).value;
                        String s1 = state.b();
                        String s2 = state.e();
                        AsyncResult selection = state.d();
                        ListCallback1 onAction = this.$onAction;
                        Position screenState = this.$this_AccountPickerScreen;
                        PickerScreens.loaded(s2, selection, accounts, this.$onBack, (Action) this.$onSelectAllAccounts, (Action) this.$onAccountAction, onAction, screenState, s1,
                                composer, (dirty & 7168) | 576 | ((dirty >> 3) & 57344) | ((dirty << 3) & 458752) | (dirty & 3670016));
                        composer.endGroup(false);
                    } else if (result instanceof Failed) {
                        composer.startGroup(492307145);
                        ErrorScreens.show(((Failed) result).error, (ListCallback1) this.$onSelectAccount, composer, ((dirty >> 3) & 112) | 8);
                        composer.endGroup(false);
                    } else {
                        // Any other state shows nothing but keeps an empty group so the group
                        // structure stays stable.
                        composer.startGroup(492307295);
                        composer.endGroup(false);
                    }
                }
                return unit;
            }
        }
    }
}
