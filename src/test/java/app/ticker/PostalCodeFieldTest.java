/*
 * AddressFieldValidator judges postal-code text against a FieldContext: a country code plus either
 * FieldRules (minimum length, maximum length and a pattern) or NoFieldRules. It reports validity,
 * whether the text is long enough, an error whose message depends on the country, and whether that
 * error should show given focus. The tests cover a US rule set, a Canadian one, blank text and the
 * case with no rules.
 */
package app.ticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;

import kotlin.text.Regex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostalCodeFieldTest {
    /**
     * US takes exactly five digits; CA takes six or seven characters, because the pattern makes
     * the middle space optional.
     */
    private static final FieldContext US = new FieldContext("US", new FieldRules(5, 5, new Regex("\\d+")));
    private static final FieldContext CA = new FieldContext("CA", new FieldRules(6, 7, new Regex("[A-Z]\\d[A-Z] ?\\d[A-Z]\\d")));

    /**
     * An error holds a string resource id, resolved here against the test application's resources.
     */
    private static String message(RequirementStore error) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getString(error.errorMessage);
    }

    @Test
    public void postalCodeIsCheckedAgainstItsCountrysRules() {
        AddressFieldValidator valid = new AddressFieldValidator(US, "94107");
        assertTrue(valid.isValid());
        assertTrue(valid.isLongEnough());
        assertNull(valid.getError());

        AddressFieldValidator wrong = new AddressFieldValidator(US, "9410A");
        assertFalse(wrong.isValid());
        // The US error speaks of a ZIP code, while other countries get the general postal-code
        // wording.
        assertEquals("Your ZIP code is invalid.", message(wrong.getError()));
        AddressFieldValidator wrongElsewhere = new AddressFieldValidator(CA, "12345");
        assertEquals("Your postal code is invalid.", message(wrongElsewhere.getError()));
    }

    @Test
    public void lengthMustLieInTheInclusiveRange() {
        assertTrue(new AddressFieldValidator(CA, "K1A 0B1").isValid());
        assertTrue(new AddressFieldValidator(CA, "K1A0B1").isValid());
        assertFalse(new AddressFieldValidator(US, "941070").isValid());
        // A six-character code is valid, yet isLongEnough is false, so that check is not the same
        // as reaching the minimum of 6.
        assertFalse(new AddressFieldValidator(CA, "K1A0B1").isLongEnough());
    }

    @Test
    public void blankTextIsEmptyButNeverAnError() {
        // Whitespace-only text counts as empty: it is invalid, yet it gives no error and never
        // shows one.
        AddressFieldValidator blank = new AddressFieldValidator(US, "  ");
        assertTrue(blank.isEmpty());
        assertFalse(blank.isValid());
        assertNull(blank.getError());
        assertFalse(blank.isErrorShown(false));
    }

    @Test
    public void withoutRulesAnyNonBlankTextIsValid() {
        FieldContext other = new FieldContext("FR", NoFieldRules.INSTANCE);
        assertTrue(new AddressFieldValidator(other, "anything 12").isValid());
        assertFalse(new AddressFieldValidator(other, "").isValid());
    }

    @Test
    public void errorShowsOnlyOnceFocusLeaves() {
        AddressFieldValidator wrong = new AddressFieldValidator(US, "12");
        // The same error stays hidden while the field has focus and shows once focus leaves.
        assertFalse(wrong.isErrorShown(true));
        assertTrue(wrong.isErrorShown(false));
    }
}
