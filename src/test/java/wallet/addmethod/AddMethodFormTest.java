/*
 * Tests that the card and SEPA add-method forms copy what is typed into their fields straight into
 * their models, with no other step between typing and reading. The card form fills number,
 * expiration and security code. The SEPA form puts the holder's name in firstPart and the IBAN in
 * secondPart.
 */
package wallet.addmethod;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.LinearLayout;

import cardform.CreditCardFormView;

import payment.model.CreditCardModel;
import inputmodel.SepaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sepaform.SepaFormView;

@RunWith(RobolectricTestRunner.class)
public class AddMethodFormTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void typedCardGoesIntoTheModel() {
        CreditCardFormView form = new CreditCardFormView(context, new LinearLayout(context));
        form.numberField.setText("4242424242424242");
        // The expiry is kept as typed: four digits with no separator.
        form.expiryField.setText("1230");
        form.securityCodeField.setText("123");
        CreditCardModel model = (CreditCardModel) form.model;
        assertEquals("4242424242424242", model.number);
        assertEquals("1230", model.expiration);
        assertEquals("123", model.securityCode);
    }

    @Test
    public void typedSepaAccountGoesIntoTheModel() {
        SepaFormView form = new SepaFormView(context, new LinearLayout(context));
        form.holderField.setText("Jane Doe");
        form.ibanField.setText("FR7630006000011234567890189");
        SepaModel model = (SepaModel) form.model;
        assertEquals("Jane Doe", model.firstPart);
        assertEquals("FR7630006000011234567890189", model.secondPart);
    }
}
