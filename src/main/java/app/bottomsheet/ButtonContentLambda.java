/*
 * A three-argument composable lambda with two bodies, chosen by kind. Kind 0 draws button text
 * whose color is textColor combined with the current content alpha. Kind 1 draws text centered in
 * a constraints scope and, when hasIcon is set, a trailing box whose content is aligned to the
 * center end. Each body first decodes the changed bits in the third argument and skips its group
 * when nothing changed and the composer is skipping. The two constructors take flags and hasIcon
 * in opposite order, and that order is the only thing that decides kind.
 */
package app.bottomsheet;

import layout.ButtonScope;
import layout.PassengerGroup;
import layout.BoxScopeInstance;
import layout.Boxes;
import layout.ServiceInfoCreator;

import kotlin.Unit;

import material.BusProfile;
import material.ContentAlphas;
import material.TextKt;

import runtime.NodeApplier;
import runtime.Effects;
import runtime.Composer;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;

import layoutnode.LayoutHelpers;
import layoutnode.MeasurePolicyRef;

import nodes.NodeFactory;
import nodes.NodeSetters;
import nodes.UiNode;

import composehelpers.LayoutSteps;

import text.TextStyling;

import helpers.Helpers;
import modifiers.Materializer;

import ui.EmptyModifier;
import ui.UiModifier;
import ui.BoxAlignment;
import ui.Alignments;

import androidx.compose.ui.unit.Density;
import units.Direction;

import graphics.ColorValue;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;
import buttons.ButtonContent;

public final class ButtonContentLambda extends Lambda implements Function3 {
    /**
     * The first constructor sets kind 0 and the second sets kind 1. invoke treats any value other
     * than 0 as the box body.
     */
    public final int kind;
    public final String text;
    public final long textColor;
    public final TextStyling style;
    /**
     * The caller's changed bits. Each body shifts and masks them into the bit layout its nested
     * call expects.
     */
    public final int flags;
    public final boolean hasIcon;

    public ButtonContentLambda(String text, long j, TextStyling style, boolean hasIcon, int flags) {
        super(3);
        this.kind = 0;
        this.text = text;
        this.textColor = j;
        this.style = style;
        this.hasIcon = hasIcon;
        this.flags = flags;
    }

    public ButtonContentLambda(String text, long j, TextStyling style, int flags, boolean hasIcon) {
        super(3);
        this.kind = 1;
        this.text = text;
        this.textColor = j;
        this.style = style;
        this.flags = flags;
        this.hasIcon = hasIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                // 0x51 keeps bits 0, 4 and 6. The group is skipped only when bit 4 alone is set
                // and the composer is skipping, for example with a changed value of 16.
                if ((intValue & 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float floatValue = ((Number) composer.consume(ContentAlphas.LOCAL_CONTENT_ALPHA)).floatValue();
                    // The alpha is read from LOCAL_CONTENT_ALPHA on every composition, so a change
                    // in that local recolors the text.
                    long copy = ColorValue.withAlpha(this.textColor, floatValue);
                    int flags = this.flags;
                    boolean hasIcon = this.hasIcon;
                    // Bits 1 to 3 of flags pass through, and bits 13 to 15 move down to 10 to 12.
                    // For example, flags 0x2006 gives 6 | (0x400 & 7168) = 0x406.
                    int i = flags & 14;
                    int i2 = flags >> 3;
                    ButtonContent.TextButtonContent(text, copy, style, hasIcon, composer, i | (i2 & 7168));
                }
                return Unit.INSTANCE;
            default:
                PassengerGroup group = (PassengerGroup) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                TypeChecks.checkNotNullParameter(group, "$this$BoxWithConstraints");
                // When the low three bits say nothing about group, bit 2 (changed) or bit 1
                // (unchanged) is added from composer.changed(group). Masking with 91 keeps bits 0,
                // 1, 3, 4 and 6, and a result of exactly 18 (bits 1 and 4) allows the skip. For
                // example, 16 with group unchanged becomes 18.
                if ((((intValue2 & 14) == 0 ? intValue2 | (composer2.changed(group) ? 4 : 2) : intValue2) & 91) == 18 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    UiModifier companion = EmptyModifier.INSTANCE;
                    UiModifier l = group.align(companion, Alignments.CENTER);
                    int flags2 = this.flags;
                    // The packed arguments keep bits 1 to 3, move bits 4 to 6 up to 7 to 9, and
                    // move bits 7 to 9 up to 19 to 21 in the next int.
                    TextKt.Text(text, l, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, (flags2 & 14) | ((flags2 << 3) & 896), (flags2 << 12) & 3670016, 65528);
                    if (hasIcon) {
                        // Trailing indicator box laid out next to the text
                        UiModifier padding = Helpers.padding(ServiceInfoCreator.limitWidth(companion, group.maxWidth()), 0.0f, 0.0f, 8, 0.0f, 11);
                        composer2.startReplaceableGroup(733328855);
                        MeasurePolicyRef measurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        Density density = (Density) composer2.consume(V_2.e);
                        Direction layoutDirection = (Direction) composer2.consume(V_2.k);
                        D0_2 viewConfiguration = (D0_2) composer2.consume(V_2.p);
                        UiNode.COMPANION.getClass();
                        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                        Materializer materialized = LayoutHelpers.materializer(padding);
                        // A node can only be emitted through a NodeApplier. Any other applier goes
                        // to invalidApplier, and the throw ends this path if that call returns.
                        if (!(composer2.applier instanceof NodeApplier)) {
                            Effects.invalidApplier();
                            throw null;
                        }
                        composer2.startNode();
                        // On first composition the node is built from the constructor. On
                        // recomposition the existing node is reused.
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        composer2.nodeExpected = false;
                        // The measure policy, density, layout direction and view configuration are
                        // pushed onto the node before its modifier content is materialized.
                        Effects.update(composer2, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        Effects.update(composer2, NodeSetters.SET_DENSITY, density);
                        Effects.update(composer2, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
                        LayoutSteps.materialize(0, materialized, LayoutSteps.applyViewConfiguration(composer2, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composer2), composer2, 2058660585);
                        BoxScopeInstance boxScope = new BoxScopeInstance();
                        long indicatorColor = ((ColorValue) composer2.consume(BusProfile.LOCAL_CONTENT_COLOR)).value;
                        BoxAlignment alignment = Alignments.CENTER_END;
                        // The box places its content at the center end and does not pass minimum
                        // constraints down to it.
                        boxScope.alignment = alignment;
                        boxScope.propagateMinConstraints = false;
                        android.support.v4.media.session.b_2.j(boxScope, indicatorColor, composer2, 0, 0);
                        LayoutSteps.endLayout(composer2, false, true, false, false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
