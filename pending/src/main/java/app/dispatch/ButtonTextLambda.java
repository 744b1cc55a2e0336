package app.dispatch;

import base.Lambda2;
import base.TypeChecks;

import billing.StringResources;

import callbacks.ListCallback1;
import callbacks.SuspendFunction3;

import composer.ComposeCacheHolder;
import composer.SlotMarkers;

import core.Unit;

import graphics.ColorValue;

import layout.ButtonScope;
import layout.ImageScope;
import layout.ServiceInfoCreator;

import modifiers.ErrorMessages;
import modifiers.Modifier;
import modifiers.Typography;

import theme.ThemeColors;
import theme.ThemeLocals;

import widgets.TextComposables;

/**
 * One class serves three shared singletons, and kind picks the body. The super value of 3 matches
 * the three-argument invoke.
 */
public final class ButtonTextLambda extends Lambda2 implements SuspendFunction3 {
    public static final ButtonTextLambda primaryTextButton = new ButtonTextLambda(3, 0);
    public static final ButtonTextLambda secondaryTextButton = new ButtonTextLambda(3, 1);
    public static final ButtonTextLambda stripeImage = new ButtonTextLambda(3, 2);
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
                ComposeCacheHolder composeCacheHolder = (ComposeCacheHolder) value2;
                int intValue = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
                // For button content, the scope parameter does not take part in the skip test.
                // Mask 81 must read exactly 16, or the text is rendered.
                if ((intValue & 81) != 16 || !composeCacheHolder.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(2131887222, composeCacheHolder), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder, 0, 0, 131070);
                } else {
                    composeCacheHolder.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) value;
                ComposeCacheHolder composeCacheHolder2 = (ComposeCacheHolder) value2;
                int intValue2 = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((intValue2 & 81) != 16 || !composeCacheHolder2.getSkipping()) {
                    TextComposables.Text(StringResources.stringResource(2131887221, composeCacheHolder2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeCacheHolder2, 0, 0, 131070);
                } else {
                    composeCacheHolder2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ImageScope imageScope = (ImageScope) value;
                ComposeCacheHolder composeCacheHolder3 = (ComposeCacheHolder) value2;
                int intValue3 = ((Number) value3).intValue();
                TypeChecks.checkNotNullParameter(imageScope, "$this$StripeImage");
                // If the low three bits are unset, the scope's change state is derived here: 4 if
                // it changed, otherwise 2.
                if ((intValue3 & 14) == 0) {
                    intValue3 |= composeCacheHolder3.changed(imageScope) ? 4 : 2;
                }
                // Mask 91 also includes those scope bits, so skipping needs the value 18, which
                // means the scope is unchanged (bit value 2).
                if ((intValue3 & 91) != 18 || !composeCacheHolder3.getSkipping()) {
                    // The theme color is read inside its own replaceable group, and the group is
                    // closed before the modifier is built.
                    composeCacheHolder3.startReplaceableGroup(-2124194779);
                    long color = ((ThemeColors) composeCacheHolder3.consume(ThemeLocals.COLORS)).color;
                    composeCacheHolder3.end(false);
                    // The image is sized to 6 and aligned within the image scope.
                    Modifier modifier = imageScope.align(ServiceInfoCreator.size(ErrorMessages.INSTANCE, 6), Typography.ALIGNMENT);
                    ColorValue colorValue = new ColorValue(color);
                    // The changed check and the remembered slot must stay inside this group, so
                    // the slot lines up with the same color on each pass.
                    composeCacheHolder3.startReplaceableGroup(1157296644);
                    boolean changed = composeCacheHolder3.changed(colorValue);
                    Object remembered = composeCacheHolder3.rememberedValue();
                    // the draw lambda is remembered per color
                    if (changed || remembered == SlotMarkers.EMPTY) {
                        remembered = new DrawLambda(color, 0);
                        composeCacheHolder3.updateRememberedValue(remembered);
                    }
                    composeCacheHolder3.end(false);
                    StringResources.canvas(modifier, (ListCallback1) remembered, composeCacheHolder3, 0);
                } else {
                    composeCacheHolder3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
