/*
 * Ordinals follow the declaration order, NONE 0 to LUGGAGE 5, so reordering the constants changes
 * how the attribute is read.
 */
package u9;

/**
 * Kind of a PUITextviewTag, read from its tagType attribute by ordinal (same order as the attr's
 * enum values). STANDARD, ACCESS, SPECIAL and LUGGAGE each bring an icon; NONE and TEXT bring none.
 */
public enum TagType {
    NONE,
    STANDARD,
    ACCESS,
    SPECIAL,
    TEXT,
    LUGGAGE
}
