package inputmodel;

/**
 * What the new card form holds while it is typed in: the card number (firstPart), the expiry date
 * (secondPart), the security code (thirdPart) and the text of the form's own input field
 * (inputText).
 */
public final class CreditCardModel {
    public String firstPart;
    public String secondPart;
    public String thirdPart;
    public String inputText;
}
