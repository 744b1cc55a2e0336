package app.bottomsheet;

import foundation.ContentColors;
import foundation.Layouts;
import foundation.SizeModifiers;

import core.Unit;

import material.Booking;
import material.ButtonDefaults;

import runtime.Applier;
import runtime.ComposeIcons;
import runtime.Composer;

import functions.Action;
import functions.ErrorCallback;

import checks.Lambda;

import ui.Alignment;
import ui.Alignments;
import ui.ErrorMessages;
import ui.Modifier;

import styling.ButtonColors;

import units.Density;
import units.LayoutDirection;

import lambdas.ComposableLambda;

import widgets.Button;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.layout.AppUtils;
import app.layout.ContactCreator;

import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodes;

import utils.StringUtils;

import extensions.ViewExtensions;

import spacing.PaddingValues;

import text.TextStyle;

/**
 * Composable body for a full-width box that centers a button; holds everything the button and its
 * label need so the lambda can be re-invoked without outside state.
 */
public final class ComposeContent extends Lambda implements ErrorCallback {
    public final Modifier modifier;
    public final Action onClick;
    public final boolean enabled;
    public final ButtonColors colors;
    public final PaddingValues contentPadding;
    public final long color;
    public final int flags;
    public final String text;
    public final long textColor;
    public final TextStyle textStyle;
    public final boolean singleLine;

    public ComposeContent(Modifier modifier, Action action, boolean buttonEnabled, ButtonColors colors, PaddingValues padding, long color, int flags, String text, long textColor, TextStyle style, boolean singleLine) {
        // Arity 2: invoked with the composer and the changed-bits int.
        super(2);
        this.modifier = modifier;
        this.onClick = action;
        this.enabled = buttonEnabled;
        this.colors = colors;
        this.contentPadding = padding;
        this.color = color;
        this.flags = flags;
        this.text = text;
        this.textColor = textColor;
        this.textStyle = style;
        this.singleLine = singleLine;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // nothing changed and the composer may skip: keep the previous content
        if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Fills the parent's full width before the box's measure policy is applied.
            Modifier m = SizeModifiers.fraction(this.modifier, 1.0f);
            Alignment center = Alignments.center;
            // Group keys must match on every recomposition; changing them makes the runtime treat
            // this as new content and drop remembered state.
            composer2.startReplaceableGroup(733328855);
            ContactCreator measurePolicy = Layouts.measure(center, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            Density density = (Density) composer2.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.LocalViewConfiguration);
            ComposeNodes.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNode.constructor;
            ComposableLambda composableModifier = AppUtils.composableModifier(m);
            // Node creation below requires the composer's applier to be an Applier; any other
            // applier ends composition here.
            if (!(composer2.applier instanceof Applier)) {
                ComposeIcons.invalidComposer();
                throw null;
            }
            // startNode opens the layout node; on first composition a node is created, on
            // recomposition the existing one is reused.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.reusing = false;
            // Measure policy, density, direction and view configuration are set on the node in
            // this order before the modifier content is applied.
            ComposeIcons.set(composer2, ComposeNode.setMeasurePolicy, measurePolicy);
            ComposeIcons.set(composer2, ComposeNode.setDensity, density);
            ComposeIcons.set(composer2, ComposeNode.setLayoutDirection, layoutDirection);
            StringUtils.update(0, composableModifier, StringUtils.applyViewConfiguration(composer2, viewConfiguration, ComposeNode.setViewConfiguration, composer2), composer2, 2058660585);
            // Button area is full width and 44 high, independent of the outer modifier.
            Modifier errorMessage = SizeModifiers.height(SizeModifiers.fraction(ErrorMessages.base, 1.0f), 44);
            ContentColors content = ButtonDefaults.colors;
            long background = this.color;
            // The same colour is passed for both background slots, so the button looks the same
            // whether enabled or disabled in that respect.
            Booking colors2 = ButtonDefaults.resolve(background, 0L, background, 0L, composer2, 0, 10);
            ComposableLambda composableLambda = ViewExtensions.composable(composer2, -776172077,
                    new ButtonContentLambda(this.text, this.textColor, this.textStyle, this.singleLine, this.flags));
            int i3 = this.flags;
            // Bits of flags are shifted into the button's changed mask so stability information
            // for onClick and enabled reaches the callee; changing flag layout must keep these
            // shifts in step.
            Button.render(this.onClick, errorMessage, this.enabled, this.colors, this.contentPadding, colors2, composableLambda, composer2, (i3 >> 6) & 14 | 0x30000030 | (i3 << 3) & 896, 280);
            // Closes the groups opened above; each start must be balanced here or the composer's
            // slot table goes out of sync.
            StringUtils.endGroup(composer2, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
