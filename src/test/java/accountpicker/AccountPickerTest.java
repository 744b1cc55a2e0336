/*
 * Runs under Robolectric and checks three parts of the account picker: which accounts its payload
 * offers, the keys its account list lambdas give, and the text its section lambdas emit into a
 * recording Composer. The three accounts differ only in their second constructor argument, which
 * is true, false or null.
 */
package accountpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;
import com.stripe.android.financialconnections.model.x_2;

import data.AccessibleData;
import kotlin.Unit;
import runtime.Composer;

@RunWith(RobolectricTestRunner.class)
public class AccountPickerTest {
    private static final AccessibleData DATA = new AccessibleData("Padam", Arrays.asList("balances"));
    private final x_2 checking = new x_2("acct_checking", true);
    private final x_2 savings = new x_2("acct_savings", false);
    private final x_2 loan = new x_2("acct_loan", null);

    /**
     * Only the account list, the int mode and the business name vary between tests; the other six
     * arguments stay fixed.
     */
    private Payload payload(List accounts, int mode, String businessName) {
        return new Payload(false, accounts, mode, DATA, false, true, businessName, false, true);
    }

    @Test
    public void pickerOffersTheAccountsThatMayBeSelected() {
        Payload payload = payload(Arrays.asList(checking, savings, loan), 2, "Padam");
        // An account whose API flag is missing counts as selectable.
        assertEquals(Arrays.asList(checking, loan), payload.selectableAccounts());
    }

    @Test
    public void listItemsAreKeyedByTheirIdsAndHaveNoContentType() {
        List accounts = Arrays.asList(checking, savings);
        // The first constructor argument picks the case. Cases 0 and 2 both return the id of the
        // account at the given index, so index 1 gives acct_savings and index 0 gives
        // acct_checking. Case 1 returns null whatever the index.
        assertEquals("acct_savings", new AccountItemsLambda(0, accounts).invoke(1));
        assertEquals("acct_checking", new AccountItemsLambda(2, accounts).invoke(0));
        assertNull(new AccountItemsLambda(1, accounts).invoke(1));
    }
    @Test
    public void sectionsRecomposeWithTheirCapturedArguments() {
        // All four lambdas write into this one composer, so the asserted list is the emission
        // order across the calls: the account rows, the microdeposit line, the text value, then
        // the screen title followed by its content slot.
        Composer composer = new Composer();
        Qb.a_2 noop = () -> Unit.INSTANCE;
        Qb.c_2 onClick = account -> Unit.INSTANCE;
        // Only accounts whose ids are in the selected set get the check mark suffix, so
        // acct_checking appears bare.
        new MicrodepositLambda(0, noop, onClick, Arrays.asList(checking, savings),
                new HashSet<>(Arrays.asList("acct_savings")), true).invoke(composer, 0);
        new MicrodepositLambda(LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod.AMOUNTS, "6789", true,
                noop, noop, 0).invoke(composer, 0);
        new MicrodepositLambda(new F0.TextValue("110000000"), onClick, noop, noop, true, 0).invoke(composer, 0);
        new MicrodepositLambda(new E2.ScreenState("Link your bank"), (c, changed) -> {
            ((Composer) c).emitText("content");
            return Unit.INSTANCE;
        }, noop, noop, true, 0).invoke(composer, 0);
        assertEquals(Arrays.asList("acct_checking", "acct_savings \u2713", "AMOUNTS 6789", "110000000", "Link your bank",
                "content"), composer.texts());
    }
}
