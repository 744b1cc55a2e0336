package textfield

/** How the promo code field looks: empty, being typed in, or holding a refused code. */
enum class PromoState {
    EMPTY,
    ACTIVE,
    FAILURE
}
