package textfield;

/**
 * The look of the promo code field: empty, being typed in, or a refused code.
 */
public enum PromoState {
    EMPTY,
    FILLED,
    FAILURE
}
