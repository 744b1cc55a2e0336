/*
 * The declaration order sets the ordinals, so reordering the three states changes which branch the
 * field takes.
 */
package textfield

/**
 * How the promo code field looks: empty, being typed in, or holding a refused code (the field
 * branches on the ordinal).
 */
enum class PromoState {
    EMPTY,
    FILLED,
    FAILURE
}
