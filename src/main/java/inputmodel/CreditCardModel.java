package inputmodel;

/**
 * What the new card form holds while it is typed in: the card number (firstPart), the expiry date
 * (secondPart) and the security code (thirdPart).
 */
public final class CreditCardModel {
    public String firstPart;
    public String secondPart;
    public String thirdPart;
}
