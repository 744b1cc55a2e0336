/*
 * Exposes one shared Separators, made when the class loads; the private constructor forbids
 * instances.
 */
package app.ticker;

import patterns.Separators;

/**
 * Holds the phone number formatter's companion, read before a country's dialling prefix is looked up.
 */
public final class LayoutDirections {
    public static final Separators separators = new Separators();

    private LayoutDirections() {
    }
}
