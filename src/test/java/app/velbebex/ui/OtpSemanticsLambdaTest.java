/*
 * Tests OtpSemanticsLambda: kind 0 is a predicate that is true only for a Discount whose id equals
 * the constructor's id, and kind 1 sets the test tag in a SemanticsScope to OTP- followed by that
 * id, so id 3 gives OTP-3.
 */
package app.velbebex.ui;

import static org.junit.Assert.assertEquals;

import app.model.Discount;
import org.junit.Test;
import semantics.SemanticsKeys;
import semantics.SemanticsScope;

public class OtpSemanticsLambdaTest {
    @Test
    public void matchesTheDiscountOfItsIdAndTagsTheCodeField() {
        Discount discount = new Discount();
        discount.setId(3);
        assertEquals(Boolean.TRUE, new OtpSemanticsLambda(3, 0).invoke(discount));
        assertEquals(Boolean.FALSE, new OtpSemanticsLambda(4, 0).invoke(discount));

        SemanticsScope scope = new SemanticsScope();
        new OtpSemanticsLambda(3, 1).invoke(scope);
        assertEquals("OTP-3", scope.get(SemanticsKeys.testTag));
    }
}
