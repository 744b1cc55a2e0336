package textfield;

/**
 * Told the code the user entered in the promo code field.
 */
public interface PromoCodeInterface {
    void onPromoCodeEntered(String code);
}
