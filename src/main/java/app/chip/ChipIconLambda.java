/*
 * Six shared icon lambdas, told apart by variant, each invoked with a Composer and change bits.
 * Every branch first skips its group when the composer reports skipping and the masked bits equal
 * 2. Otherwise, variant 1 draws a painter resource, variant 2 the back arrow and variant 3 the
 * close icon, the last two tinted with the theme's content colour. Variants 4 and 5 render
 * ActionBarHelper.ActionBar with an EmptyAction callback, and variant 0 composes nothing.
 */
package app.chip;

import kotlin.Unit;

import app.callbacks.ActionBarHelper;

import material.IconViews;

import runtime.ComposeIcons;
import runtime.Composer;
import runtime.ComposeScope;
import runtime.PathBuilder;

import graphics.ColorValue;
import graphics.ColorFill;

import vector.FillTypes;
import vector.VectorBuilder;
import node.VectorImage;

import icons.ArrowIcons;

import theme.ThemeColors;
import theme.ThemeLocals;

import app.billing.StringFormatter;

public final class ChipIconLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ChipIconLambda closeIconLambda;
    public static final ChipIconLambda backIconLambda;
    public static final ChipIconLambda emptyIconLambda;
    public static final ChipIconLambda iconOnlyLambda;
    public static final ChipIconLambda disabledLambda;
    public static final ChipIconLambda enabledLambda;
    /**
     * Holds 0 to 5 as set in the static block; any other value behaves like 5.
     */
    public final int variant;

    static {
        closeIconLambda = new ChipIconLambda(2, 0);
        backIconLambda = new ChipIconLambda(2, 1);
        emptyIconLambda = new ChipIconLambda(2, 2);
        iconOnlyLambda = new ChipIconLambda(2, 3);
        disabledLambda = new ChipIconLambda(2, 4);
        enabledLambda = new ChipIconLambda(2, 5);
    }

    /**
     * Every shared instance passes arity 2, matching invoke(Composer, change bits).
     */
    public ChipIconLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0 -> {
                Composer composer = (Composer) obj;
                // Masking with 11 keeps bits 0, 1 and 3. For example, bits 6 give 6 & 11 = 2, so a
                // skipping composer skips, while 7 gives 3 and the body runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    ComposeScope staticCompositionLocals = ComposeIcons.INSTANCE;
                }
                return unit;
            }
            case 1 -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    IconViews.icon(StringFormatter.painterResource(2131166266), null, null, 0L, composer, 56, 12);
                }
                return unit;
            }
            case 2 -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    VectorImage backIcon = ArrowIcons.back();
                    // Reads the theme colours from ThemeLocals.colors inside their own group;
                    // their content colour tints the icon.
                    composer.startGroup(-2124194779);
                    ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.colors);
                    composer.endGroup(false);
                    IconViews.vectorIcon(backIcon, "Back icon", null, theme.contentColor, composer, 48, 4);
                }
                return unit;
            }
            case 3 -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    // Reads the static ActionBarHelper.closeIcon, shared with every other user of
                    // that field; null means no composition has built it yet.
                    VectorImage closeIcon = ActionBarHelper.closeIcon;
                    // Builds the close icon once and caches it
                    if (closeIcon == null) {
                        // Size and viewport are both 24 by 24, so path units map one-to-one onto
                        // the icon size.
                        VectorBuilder builder = new VectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        int pathFillType = FillTypes.nonZero;
                        ColorFill solidColor = new ColorFill(ColorValue.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(2, false);
                        // The twelve points trace two diagonal bars crossing at (12,12), with each
                        // bar end cut square. For example, the top-right end runs from (17.59,5)
                        // to (19,6.41), a 1.41 offset on each axis.
                        pathBuilder.moveTo(19.0f, 6.41f);
                        pathBuilder.lineTo(17.59f, 5.0f);
                        pathBuilder.lineTo(12.0f, 10.59f);
                        pathBuilder.lineTo(6.41f, 5.0f);
                        pathBuilder.lineTo(5.0f, 6.41f);
                        pathBuilder.lineTo(10.59f, 12.0f);
                        pathBuilder.lineTo(5.0f, 17.59f);
                        pathBuilder.lineTo(6.41f, 19.0f);
                        pathBuilder.lineTo(12.0f, 13.41f);
                        pathBuilder.lineTo(17.59f, 19.0f);
                        pathBuilder.lineTo(19.0f, 17.59f);
                        pathBuilder.lineTo(13.41f, 12.0f);
                        pathBuilder.close();
                        VectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        closeIcon = ActionBarHelper.closeIcon = builder.build();
                    }
                    composer.startGroup(-2124194779);
                    ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.colors);
                    composer.endGroup(false);
                    IconViews.vectorIcon(closeIcon, "Close icon", null, theme.contentColor, composer, 48, 4);
                }
                return unit;
            }
            case 4 -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    ComposeScope localProvider = ComposeIcons.INSTANCE;
                    // Passes false as the first argument, with EmptyAction.noOpInstance, whose
                    // invoke only returns Unit.
                    ActionBarHelper.ActionBar(false, 0.0f, false, EmptyAction.noOpInstance, composer, 3072, 7);
                }
                return unit;
            }
            default -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    ComposeScope localProvider = ComposeIcons.INSTANCE;
                    // Renders the same bar with true as the first argument and
                    // EmptyAction.unitInstance, which also just returns Unit.
                    ActionBarHelper.ActionBar(true, 0.0f, false, EmptyAction.unitInstance, composer, 3078, 6);
                }
                return unit;
            }
        }
    }
}
