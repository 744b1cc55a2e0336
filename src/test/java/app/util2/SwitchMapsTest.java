package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.stripe.android.model.StripeIntent;

import common.Status;

import org.junit.Test;

public class SwitchMapsTest {

    @Test
    public void nextActionTypesMapToTheirSwitchCases() {
        int[] map = NextActionTypeMap.$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;
        assertEquals(StripeIntent.NextActionType.values().length, map.length);
        assertEquals(1, map[StripeIntent.NextActionType.DisplayOxxoDetails.ordinal()]);
        assertEquals(2, map[StripeIntent.NextActionType.DisplayBoletoDetails.ordinal()]);
        assertEquals(3, map[StripeIntent.NextActionType.RedirectToUrl.ordinal()]);
        assertEquals(10, map[StripeIntent.NextActionType.CashAppRedirect.ordinal()]);
        assertEquals(0, map[StripeIntent.NextActionType.SwishRedirect.ordinal()]);
    }

    @Test
    public void statusesMapToContiguousCasesAndUnlistedOnesToNone() {
        int[] map = StatusSwitchMap.$SwitchMap$common$Status;
        assertEquals(Status.values().length, map.length);
        assertEquals(0, map[0]);
        assertEquals(3, map[4]);
        assertEquals(4, map[3]);
        assertEquals(10, map[19]);
        assertEquals(11, map[28]);
        for (int ordinal = 10; ordinal <= 18; ordinal++) {
            assertEquals(0, map[ordinal]);
        }
    }

    @Test
    public void currentTimeSupplierGivesTheWallClockInMilliseconds() {
        long before = System.currentTimeMillis();
        long now = (Long) CurrentTimeSupplier.INSTANCE.invoke();
        assertTrue(now >= before && now <= System.currentTimeMillis());
    }
}
