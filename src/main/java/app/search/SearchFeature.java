/*
 * A single constant, so values() has one entry, at ordinal 0.
 */
package app.search;

/**
 * What the place search looks for.
 */
public enum SearchFeature {
    ADDRESSES_AND_NODES
}
