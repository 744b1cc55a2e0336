/*
 * Holds three shared function instances used as composable bodies. Two render a string resource as
 * button text, and the third draws a small centered circle in the theme color. The static
 * instances are built with kinds 0, 1 and 2 and handed to the wrappers in ComposableCache and
 * UnitCache. invoke casts its three arguments by position and honours the composer's skip request.
 * For the circle it remembers its draw function, so a new one is allocated only when the color
 * changes.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import billing.StringResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.Slots;

import kotlin.Unit;

import graphics.ColorValue;

import layout.ButtonScope;
import layout.BoxScope;
import layout.Sizing;

import modifiers.Modifier;

import theme.AppColors;
import theme.ThemeLocals;

import ui.Alignments;
import ui.EmptyModifier;

import widgets.TextComposables;

public final class ButtonTextLambda extends Lambda implements Function3 {
    /**
     * Arity is the first constructor argument rather than fixed, so each instance here passes 3 to
     * match invoke.
     */
    public static final ButtonTextLambda primaryTextButton = new ButtonTextLambda(3, 0);
    public static final ButtonTextLambda secondaryTextButton = new ButtonTextLambda(3, 1);
    public static final ButtonTextLambda stripeImage = new ButtonTextLambda(3, 2);
    /**
     * 0 and 1 choose the text buttons; any other value takes the image branch.
     */
    public final int kind;

    public ButtonTextLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object value, Object value2, Object value3) {
        switch (this.kind) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) value;
                Composer composeCacheHolder = (Composer) value2;
                int intValue = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 81) != 16 || !composeCacheHolder.getSkipping()) {
                    // The text comes from a resource lookup through the composer on every pass
                    // that is not skipped; the changed flags are 0 because nothing from the caller
                    // is forwarded.
                    TextComposables.Text(StringResources.stringResource(2131887222, composeCacheHolder), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder, 0, 0, 131070);
                } else {
                    composeCacheHolder.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) value;
                Composer composeCacheHolder2 = (Composer) value2;
                int intValue2 = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((intValue2 & 81) != 16 || !composeCacheHolder2.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(2131887221, composeCacheHolder2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder2, 0, 0, 131070);
                } else {
                    composeCacheHolder2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Here the first argument is a BoxScope, not a ButtonScope, so this instance must
                // only be used where a box scope is supplied.
                BoxScope imageScope = (BoxScope) value;
                Composer composeCacheHolder3 = (Composer) value2;
                int intValue3 = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(imageScope, "$this$StripeImage");
                // Missing scope change bits are filled in by asking the composer: 4 if the scope
                // changed, 2 if not.
                if ((intValue3 & 14) == 0) {
                    intValue3 |= composeCacheHolder3.changed(imageScope) ? 4 : 2;
                }
                if ((intValue3 & 91) != 18 || !composeCacheHolder3.getSkipping()) {
                    composeCacheHolder3.startReplaceableGroup(-2124194779);
                    // Reads the theme colors from the composition local inside its own replaceable
                    // group.
                    long color = ((AppColors) composeCacheHolder3.consume(ThemeLocals.COLORS)).color;
                    composeCacheHolder3.endReplaceableGroup();
                    // Gives the canvas size 6 and centers it within the enclosing box.
                    Modifier modifier = imageScope.align(Sizing.size(EmptyModifier.INSTANCE, 6), Alignments.CENTER);
                    // Wrapping the color gives the composer an object to compare when deciding
                    // whether to rebuild the remembered draw function.
                    ColorValue colorValue = new ColorValue(color);
                    composeCacheHolder3.startReplaceableGroup(1157296644);
                    boolean changed = composeCacheHolder3.changed(colorValue);
                    // The change check and the remembered slot are read inside the same group,
                    // which ties the cached draw lambda to this call site.
                    Object remembered = composeCacheHolder3.rememberedValue();
                    // the draw lambda is remembered per color
                    if (changed || remembered == Slots.EMPTY) {
                        // Kind 0 of DrawLambda draws a circle in the full color.
                        remembered = new DrawLambda(color, 0);
                        composeCacheHolder3.updateRememberedValue(remembered);
                    }
                    composeCacheHolder3.endReplaceableGroup();
                    // With an unchanged color, the canvas receives the same cached draw function
                    // instance as on the previous pass.
                    StringResources.canvas(modifier, (Function1) remembered, composeCacheHolder3, 0);
                } else {
                    composeCacheHolder3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
