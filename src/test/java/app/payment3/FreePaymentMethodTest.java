/*
 * Shows that a free payment method bound for any amount reports the FREE action straight away
 * through its action callback; the Java lambdas return Unit.INSTANCE to satisfy the Kotlin
 * function types.
 */
package app.payment3;

import static org.junit.Assert.assertEquals;

import action.PaymentAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class FreePaymentMethodTest {
    @Test
    public void theFreeModeCompletesAtOnceWithTheFreeAction() {
        List<Object> actions = new ArrayList<>();
        new FreePaymentMethod().bindActions(1250, action -> {
            actions.add(action);
            return Unit.INSTANCE;
        }, (message, code) -> Unit.INSTANCE);
        assertEquals(List.of(PaymentAction.FREE), actions);
    }
}
