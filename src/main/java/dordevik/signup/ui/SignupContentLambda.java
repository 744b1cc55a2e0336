/*
 * Compose lambda that either lays out an input field box or re-enters the section composable
 * c_2.a. Kind 0 builds a centered, full-width box node by hand. It opens groups, reads the
 * density, layout direction and D0_2 values from the composer, and sets them on the node. It then
 * renders the InputController's fields and, when showFooter is set, adds a circular progress
 * indicator below them. Kind 1 passes the captured values and updated flags to c_2.a.
 */
package dordevik.signup.ui;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;

import runtime.NodeApplier;
import runtime.ComposeIcons;
import runtime.Composer;
import runtime.Effects;

import modifiers.Materializer;

import kotlin.Unit;

import fields.InputController;
import fields.InputFields;

import kotlin.jvm.functions.Function2;

import composehelpers.LayoutSteps;

import kotlin.jvm.internal.Lambda;

import layout.Boxes;
import layout.Sizing;

import material.ProgressIndicators;

import layoutnode.LayoutHelpers;
import layoutnode.MeasurePolicyRef;

import nodes.UiNode;
import nodes.NodeFactory;
import nodes.NodeSetters;

import spacing.PaddingHelpers;

import theme.AppColors;
import theme.ThemeLocals;

import ui.Alignments;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.UiModifier;

import androidx.compose.ui.unit.Density;
import units.Direction;

public final class SignupContentLambda extends Lambda implements Function2 {
    // 0 renders the field box itself, 1 recomposes the whole section.
    public final int kind;
    public final InputController config;
    public final boolean isCompact;
    public final boolean isEnabled;
    public final int flags;
    public final boolean showFooter;

    /**
     * Parameter order separates the two overloads: this one, which starts with the
     * InputController, sets kind 0.
     */
    public SignupContentLambda(InputController config, boolean isCompact, boolean isEnabled, int flags, boolean showFooter) {
        super(2);
        kind = 0;
        this.config = config;
        this.isCompact = isCompact;
        this.isEnabled = isEnabled;
        this.flags = flags;
        this.showFooter = showFooter;
    }

    /**
     * This overload starts with isCompact and sets kind 1, and it takes flags last.
     */
    public SignupContentLambda(boolean isCompact, InputController config, boolean isEnabled, boolean showFooter, int flags) {
        super(2);
        kind = 1;
        this.isCompact = isCompact;
        this.config = config;
        this.isEnabled = isEnabled;
        this.showFooter = showFooter;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                // Skips only when the masked bits of the incoming int are exactly 2 and the
                // composer allows skipping. For example, 2 & 0xb gives 2 and may skip, but 3 & 0xb
                // gives 3 and always renders.
                if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // The box fills the full width with a fraction of 1.0, and its padding is
                    // zero.
                    UiModifier fillWidth = Sizing.fillMaxWidth(emptyModifier, 1.0F);
                    float zero = 0;
                    UiModifier padded = PaddingHelpers.padding(fillWidth, zero);
                    BoxAlignment alignment = Alignments.CENTER;
                    // Every group opened here must be closed in reverse order. endLayout and
                    // endGroup(false) are the closing calls, so keep the starts and ends paired.
                    composer.startReplaceableGroup(733328855);
                    // The measure policy is built from a center alignment and a false flag and is
                    // later set on the node.
                    MeasurePolicyRef measurePolicy = Boxes.measurePolicy(alignment, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    Density density = (Density) composer.consume(V_2.e);
                    Direction layoutDirection = (Direction) composer.consume(V_2.k);
                    D0_2 viewConfiguration = (D0_2) composer.consume(V_2.p);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    Materializer content = LayoutHelpers.materializer(padded);
                    // Throws before any node is started if the composer's applier is not a
                    // NodeApplier.
                    if (!(composer.applier instanceof NodeApplier)) {
                        Effects.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // When inserting, a new node is created from the factory, and otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    // The measure policy, density and layout direction read above are written onto
                    // the node before its content is materialized.
                    ComposeIcons.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposeIcons.set(composer, NodeSetters.SET_DENSITY, density);
                    ComposeIcons.set(composer, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
                    LayoutSteps.materialize(0, content,
                            LayoutSteps.applyViewConfiguration(composer, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composer),
                            composer, 2058660585);
                    // isCompact selects mode 6 and the default is mode 7, with the mode passed
                    // directly to InputFields.render.
                    int mode = isCompact ? 6 : 7;
                    // Keeps bits 1 to 3 of flags as bits 7 to 9 and adds 8. For example, flags 5
                    // gives 5<<6 = 320, then 320 & 0x380 = 256, then 256 | 8 = 264.
                    int changed = flags << 6 & 0x380 | 8;
                    InputFields.render(this.config, mode, this.isEnabled, null, null, null, composer, changed, 56);
                    // The footer indicator is 32 high, with edge paddings of 0, 8, 16 and 8. It
                    // uses the theme's primary color.
                    if (this.showFooter) {
                        UiModifier heightModifier = Sizing.height(emptyModifier, 32);
                        float vertical = 8;
                        UiModifier indicatorModifier = PaddingHelpers.paddingEdges(heightModifier, zero, vertical, 16, vertical);
                        // This inner group holds only the colors lookup and is closed straight
                        // away, so it does not affect the pairing of the outer groups.
                        composer.startReplaceableGroup(-2124194779);
                        AppColors colors = (AppColors) composer.consume(ThemeLocals.COLORS);
                        composer.endGroup(false);
                        ProgressIndicators.circular(indicatorModifier, colors.primary, 2, 0L, 0, composer, 390, 24);
                    }
                    LayoutSteps.endLayout(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Number) o1).intValue();
                // Sets the lowest bit of flags before updating it. For example, flags 4 becomes 5.
                int changed = ComposeIcons.updateChangedFlags(flags | 1);
                boolean isEnabled = this.isEnabled;
                boolean showFooter = this.showFooter;
                com.stripe.android.financialconnections.features.networkinglinksignup.c_2.a(isCompact, this.config, isEnabled,
                        showFooter, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
