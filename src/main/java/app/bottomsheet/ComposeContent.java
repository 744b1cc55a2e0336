/*
 * Emits a centered, full-width box holding one Button when invoked with a Composer and a changed
 * bitmask. The box's layout node is created or reused and given a measure policy, density, layout
 * direction and view configuration before its modifier is materialized. The Button is full width
 * and 44 high, takes the stored onClick, enabled flag, Shape and padding, and draws its label
 * through a ButtonContentLambda.
 */
package app.bottomsheet;

import layout.Boxes;
import layout.Sizing;

import kotlin.Unit;

import material.Booking;
import material.ButtonColorDefaults;

import runtime.NodeApplier;
import runtime.ComposeIcons;
import runtime.Effects;
import runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.BoxAlignment;
import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;

import graphics.Shape;

import androidx.compose.ui.unit.Density;
import units.Direction;

import runtime.ComposableLambda;

import widgets.Button;

import androidx.compose.ui.platform.V_2;
import androidx.compose.ui.platform.D0_2;

import app.layout.AppUtils;
import layoutnode.MeasurePolicyRef;

import nodes.NodeSetters;
import nodes.NodeFactory;
import nodes.UiNode;

import composehelpers.LayoutSteps;

import extensions.ViewExtensions;

import layout.Padding;

import text.TextStyling;

public final class ComposeContent extends Lambda implements Function2 {
    public final UiModifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final Shape colors;
    public final Padding contentPadding;
    public final long color;
    public final int flags;
    public final String text;
    public final long textColor;
    public final TextStyling textStyle;
    public final boolean singleLine;

    public ComposeContent(UiModifier modifier, Function0 action, boolean buttonEnabled, Shape colors, Padding padding, long color, int flags, String text, long textColor, TextStyling style, boolean singleLine) {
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
            // fillMaxWidth with fraction 1.0 is applied on top of the caller's modifier, so the
            // box spans all available width.
            UiModifier m = Sizing.fillMaxWidth(this.modifier, 1.0f);
            BoxAlignment center = Alignments.CENTER;
            composer2.startReplaceableGroup(733328855);
            MeasurePolicyRef measurePolicy = Boxes.measurePolicy(center, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            Density density = (Density) composer2.consume(V_2.e);
            Direction layoutDirection = (Direction) composer2.consume(V_2.k);
            D0_2 viewConfiguration = (D0_2) composer2.consume(V_2.p);
            UiNode.COMPANION.getClass();
            NodeFactory composeNodeFactory = NodeSetters.CONSTRUCTOR;
            ComposableLambda composableModifier = AppUtils.composableModifier(m);
            // A node can only be emitted under a NodeApplier; any other applier ends in
            // Effects.invalidApplier.
            if (!(composer2.applier instanceof NodeApplier)) {
                Effects.invalidApplier();
                throw null;
            }
            composer2.startNode();
            // While inserting, a new node comes from the factory; on recomposition the existing
            // node is taken up again, and the set calls below update its properties.
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.reusing = false;
            ComposeIcons.set(composer2, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposeIcons.set(composer2, NodeSetters.setDensity, density);
            ComposeIcons.set(composer2, NodeSetters.setLayoutDirection, layoutDirection);
            LayoutSteps.materialize(0, composableModifier, LayoutSteps.applyViewConfiguration(composer2, viewConfiguration, NodeSetters.setViewConfiguration, composer2), composer2, 2058660585);
            // Despite its name, this is the button's own modifier: full width and 44 high, built
            // from EmptyModifier rather than from the caller's modifier.
            UiModifier errorMessage = Sizing.height(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 44);
            ButtonColorDefaults content = ButtonColorDefaults.colors;
            long background = this.color;
            // The stored color is passed in the first and third positions with 0L in the second
            // and fourth, so those two color slots take the same value.
            Booking colors2 = ButtonColorDefaults.colors(background, 0L, background, 0L, composer2, 0, 10);
            ComposableLambda composableLambda = ViewExtensions.composable(composer2, -776172077,
                    new ButtonContentLambda(this.text, this.textColor, this.textStyle, this.singleLine, this.flags));
            int i3 = this.flags;
            // The changed bits for Button are repacked from flags: bits 7 to 9 of flags move to
            // bits 1 to 3, bits 4 to 6 move to bits 7 to 9, then 0x30000030 is ORed in. For
            // example, flags 128 gives 0x30000032.
            Button.render(this.onClick, errorMessage, this.enabled, this.colors, this.contentPadding, colors2, composableLambda, composer2, (i3 >> 6) & 14 | 0x30000030 | (i3 << 3) & 896, 280);
            LayoutSteps.endLayout(composer2, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
