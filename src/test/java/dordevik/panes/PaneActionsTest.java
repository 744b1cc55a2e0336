/*
 * Tests two helpers of the bank-linking panes. LinkAccountPickerNavigation must move its
 * FinancialConnectionsSheetNativeViewModel to the LINK_ACCOUNT_PICKER pane and return Unit.
 * ApiErrorWrapper must forward the first two of its three arguments to a two-argument callback.
 */
package dordevik.panes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaneActionsTest {
    @Test
    public void navigationOpensTheLinkAccountPicker() {
        FinancialConnectionsSheetNativeViewModel host = new FinancialConnectionsSheetNativeViewModel();
        assertSame(Unit.INSTANCE, new LinkAccountPickerNavigation(host).invoke());
        assertSame(FinancialConnectionsSessionManifest.Pane.LINK_ACCOUNT_PICKER, host.getCurrentPane());
    }

    @Test
    public void errorWrapperForwardsTheErrorAndCodeButNotTheBody() {
        List<Object> calls = new ArrayList<>();
        Function2 callback = (first, second) -> {
            calls.add(first);
            calls.add(second);
            return Unit.INSTANCE;
        };
        new ApiErrorWrapper(callback, 3).invoke("timeout", 504, new JSONObject());
        // The code is passed as the long 410 but must reach the callback as the int 410. The third
        // argument is dropped whether it is a JSONObject or null, and the mode number, 3 or 99,
        // does not change this.
        new ApiErrorWrapper(callback, 99).invoke("gone", 410L, null);
        assertEquals(List.of("timeout", 504, "gone", 410), calls);
    }
}
