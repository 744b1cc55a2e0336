/*
 * Defines three shared button styles that differ only in the colours colors() hands to
 * ButtonColorDefaults.colors. Those colours are read from b_2.C(g), some with reduced alpha, and
 * each branch runs inside its own composer group.
 */
package app.chip;

import android.support.v4.media.session.b_2;

import graphics.ColorValue;

import layout.Padding;

import material.Booking;
import material.ButtonColorDefaults;

import runtime.Composer;

public final class ButtonStyle extends styles.ComposeFunctions {
    public static final ButtonStyle primary;
    public static final ButtonStyle secondary;
    public static final ButtonStyle tertiary;
    /**
     * Selects the branch: 0 is primary, 1 is secondary and 2 is tertiary; any other value also
     * takes the tertiary (default) branch.
     */
    public final int variant;

    static {
        ButtonStyle composable = new ButtonStyle(0);
        primary = composable;

        int i = 1;
        ButtonStyle unit = new ButtonStyle(i);
        secondary = unit;

        int ordinal = 2;
        ButtonStyle builder = new ButtonStyle(ordinal);
        tertiary = builder;
    }

    public ButtonStyle(int i) {
        super();
        this.variant = i;
    }

    /**
     * Case 0 lowers both the third and fourth colours to 0.12 alpha, case 1 lowers only the fourth
     * to 0.3, and the default lowers only the fourth to 0.12; the other arguments are passed as
     * read.
     */
    @Override
    public final Booking colors(Composer g) {
        Booking result;
        switch (this.variant) {
            case 0 -> {
                g.startGroup(-533923906);
                Padding scheme = ButtonColorDefaults.contentPadding;
                result = ButtonColorDefaults.colors(b_2.C(g).o, b_2.C(g).j, ColorValue.withAlpha(b_2.C(g).o, 0.12f), ColorValue.withAlpha(b_2.C(g).g, 0.12f), g, 0, 0);
                g.endGroup(false);
            }
            case 1 -> {
                g.startGroup(-585272451);
                Padding scheme = ButtonColorDefaults.contentPadding;
                result = ButtonColorDefaults.colors(b_2.C(g).k, b_2.C(g).j, b_2.C(g).k, ColorValue.withAlpha(b_2.C(g).j, 0.3f), g, 0, 0);
                g.endGroup(false);
            }
            default -> {
                g.startGroup(-1339122933);
                Padding scheme = ButtonColorDefaults.contentPadding;
                result = ButtonColorDefaults.colors(b_2.C(g).b, b_2.C(g).g, b_2.C(g).b, ColorValue.withAlpha(b_2.C(g).g, 0.12f), g, 0, 0);
                g.endGroup(false);
            }
        }
        return result;
    }
}
