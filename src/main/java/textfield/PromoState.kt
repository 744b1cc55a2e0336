package textfield

/** The look of the promo code field: empty, being typed in, or refused. */
enum class PromoState {
    EMPTY,
    ACTIVE,
    FAILURE,
}
