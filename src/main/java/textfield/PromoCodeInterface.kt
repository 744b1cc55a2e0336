/*
 * One callback that receives the entered promo code as a plain string.
 */
package textfield

/** Told of the code entered in a promo code field. */
interface PromoCodeInterface {
    fun onPromoCodeEntered(code: String)
}
