/*
 * Subclasses supply colors, which takes the current Composer and returns the colour set, typed as
 * Booking.
 */
package styles;

import material.Booking;
import runtime.Composer;

/**
 * A button style of the design system: the colours its buttons are drawn with.
 */
public abstract class ComposeFunctions {
    public abstract Booking colors(Composer composer);
}
