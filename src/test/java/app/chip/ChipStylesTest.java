/*
 * Checks ButtonStyle colours against ConnectionsColors.DEFAULT, ChipStyleTheme's ripple colour and
 * alpha for each style, and ClickDebouncer's half-second window, both on its own and inside
 * ChipClickableModifier. Colours are read by asking a style for its colour set with a bare
 * Composer and unwrapping the background state's ColorValue.
 */
package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import graphics.ColorValue;
import material.Booking;
import org.junit.Test;
import ripple.AlphaPresets;
import runtime.Composer;
import theme.ConnectionsColors;
import theme.ThemeColors;
import theme.ThemeLocals;

/** The design system's button styles: their colours by state, and the ripple each gets. */
public class ChipStylesTest {
    private static final ConnectionsColors COLORS = ConnectionsColors.DEFAULT;

    /**
     * Reads the background state for the given enabled flag and unwraps it to the raw colour long,
     * so the enabled and disabled fills can be compared directly.
     */
    private static long background(ButtonStyle style, boolean enabled) {
        Composer composer = new Composer();
        return ((ColorValue) style.colors(composer).background(enabled, composer).getValue()).value;
    }

    @Test
    public void eachStyleFillsItsButtonsAndDimsThemWhenDisabled() {
        assertEquals(COLORS.o, background(ButtonStyle.primary, true));
        // A disabled primary button keeps the same hue at 0.12 alpha.
        assertEquals(ColorValue.withAlpha(COLORS.o, 0.12f), background(ButtonStyle.primary, false));
        // Secondary buttons keep their fill when disabled; only the content fades.
        assertEquals(COLORS.k, background(ButtonStyle.secondary, true));
        assertEquals(COLORS.k, background(ButtonStyle.secondary, false));
        Booking secondary = ButtonStyle.secondary.colors(new Composer());
        assertEquals(ColorValue.withAlpha(COLORS.j, 0.3f), secondary.disabledContentColor);
        assertEquals(COLORS.b, background(ButtonStyle.tertiary, true));
    }

    @Test
    public void rippleColourAndAlphaFollowTheStyle() {
        // Primary and secondary both return the unspecified colour. Only tertiary takes the
        // theme's colour, which is why a ThemeColors provider is set up before that check.
        assertEquals(ColorValue.unspecified, new ChipStyleTheme(ButtonStyle.primary).color(new Composer()));
        assertEquals(ColorValue.unspecified, new ChipStyleTheme(ButtonStyle.secondary).color(new Composer()));
        Composer composer = new Composer();
        composer.startProvider(ThemeLocals.colors, new ThemeColors(ColorValue.fromArgb(0xff112233)));
        assertEquals(ColorValue.fromArgb(0xff112233), new ChipStyleTheme(ButtonStyle.tertiary).color(composer));

        // The white tertiary fill is light; the brand fill of primary buttons is dark.
        assertSame(AlphaPresets.light, new ChipStyleTheme(ButtonStyle.tertiary).alpha(new Composer()));
        assertSame(AlphaPresets.dark, new ChipStyleTheme(ButtonStyle.primary).alpha(new Composer()));
    }

    @Test
    public void clicksWithinHalfASecondOfTheLastAreDropped() {
        int[] runs = {0};
        kotlin.jvm.functions.Function0<Object> click = () -> runs[0]++;
        ClickDebouncer debouncer = new ClickDebouncer();
        // The first call runs and stamps lastClickTime; the second arrives within the window and
        // is dropped, so runs stays 1.
        debouncer.runDebounced(click);
        debouncer.runDebounced(click);
        assertEquals(1, runs[0]);

        // A dropped click restarts the window.
        debouncer.lastClickTime = System.currentTimeMillis() - 400;
        debouncer.runDebounced(click);
        assertEquals(1, runs[0]);
        assertTrue(System.currentTimeMillis() - debouncer.lastClickTime < 400);

        // 600 ms is past the window, so this click runs and runs reaches 2.
        debouncer.lastClickTime = System.currentTimeMillis() - 600;
        debouncer.runDebounced(click);
        assertEquals(2, runs[0]);
    }

    /**
     * Turns the modifier into its first element, a Clickable, and wraps onClick so a test can fire
     * it repeatedly.
     */
    private static Runnable clickOf(ChipClickableModifier modifier) {
        ui.UiModifier made = (ui.UiModifier) modifier.invoke(ui.EmptyModifier.INSTANCE, new Composer(), 0);
        gestures.Clicks.Clickable clickable = (gestures.Clicks.Clickable) made.elements().get(0);
        return () -> clickable.onClick.invoke();
    }

    @Test
    public void clickableChipsDebounceRepeatsUnlessAskedToPassThrough() {
        int[] runs = {0};
        Runnable debounced = clickOf(new ChipClickableModifier(true, "Pay", null, () -> runs[0]++, 0));
        debounced.run();
        debounced.run();
        assertEquals(1, runs[0]);

        // A last argument of 1 skips debouncing, so both calls run and runs goes from 1 to 3. With
        // 0, as above, only one of the two calls got through.
        Runnable direct = clickOf(new ChipClickableModifier(true, "Pay", null, () -> runs[0]++, 1));
        direct.run();
        direct.run();
        assertEquals(3, runs[0]);
    }
}
