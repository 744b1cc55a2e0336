package dordevik.panes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import C.w_2;
import J7.j;
import J7.o_2;
import S7.I_2;
import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.Uninitialized;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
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

import runtime.Composer;

// Coroutines run in Robolectric's sandbox: see app.polling.PollingRetryTest.
@RunWith(RobolectricTestRunner.class)
public class PaneActionsTest {
    private static ViewModelActionLambda action(Object receiver, int variant) {
        return new ViewModelActionLambda(0, receiver, receiver.getClass(), "action", "action()V", 0, variant);
    }

    @Test
    public void linkAccountPickerActionsAddAnAccountOrSelectTheNetworkedOne() {
        LinkAccountPickerViewModel picker = new LinkAccountPickerViewModel(new LinkAccountPickerState());
        assertSame(Unit.INSTANCE, action(picker, 0).invoke());
        action(picker, 0).invoke();
        assertEquals(2, picker.newAccountClicks.get());

        action(picker, 1).invoke();
        Fail failed = (Fail) picker.getState().selectNetworkedAccountAsync;
        assertEquals("No networked account selected", failed.getError().getMessage());

        picker.networkedAccount = "acct_1";
        action(picker, 1).invoke();
        assertEquals(new Success<>("acct_1"), picker.getState().selectNetworkedAccountAsync);
        assertSame(Uninitialized.INSTANCE, picker.getState().payload);
    }

    @Test
    public void warmupAndSignupActionsReachTheirViewModels() {
        NetworkingLinkLoginWarmupViewModel warmup = new NetworkingLinkLoginWarmupViewModel();
        action(warmup, 3).invoke();
        assertEquals(1, warmup.continueClicks.get());

        NetworkingLinkSignupViewModel signup = new NetworkingLinkSignupViewModel();
        action(signup, 4).invoke();
        assertEquals(1, signup.skipClicks.get());
    }

    @Test
    public void addressActionReportsCancelOnlyWhenACallbackIsSet() {
        j navigator = new j();
        action(navigator, 2).invoke();
        List<Object> results = new ArrayList<>();
        navigator.b = result -> {
            results.add(result);
            return Unit.INSTANCE;
        };
        action(navigator, 2).invoke();
        assertEquals(List.of(o_2.l), results);
    }

    @Test
    public void variantsFiveAndAboveResetTheBankAccountForm() {
        I_2 form = new I_2();
        action(form, 5).invoke();
        action(form, 6).invoke();
        action(form, 40).invoke();
        assertEquals(3, form.resets.get());
        assertNull(form.lastResetError);
    }

    @Test(expected = ClassCastException.class)
    public void receiverMustMatchTheVariant() {
        action(new I_2(), 0).invoke();
    }

    @Test
    public void navigationOpensTheLinkAccountPicker() {
        FinancialConnectionsSheetNativeViewModel host = new FinancialConnectionsSheetNativeViewModel();
        assertSame(Unit.INSTANCE, new LinkAccountPickerNavigation(host).invoke());
        assertSame(FinancialConnectionsSessionManifest.Pane.LINK_ACCOUNT_PICKER, host.getCurrentPane());
    }

    @Test
    public void noOpsReturnUnitButTheStringHandlerRejectsNull() {
        assertSame(Unit.INSTANCE, NoOpAction.instance.invoke());
        assertSame(Unit.INSTANCE, NoOpStringHandler.instance.invoke("text"));
        try {
            NoOpStringHandler.instance.invoke(null);
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("it"));
            return;
        }
        throw new AssertionError("null accepted");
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
        new ApiErrorWrapper(callback, 99).invoke("gone", 410L, null);
        assertEquals(List.of("timeout", 504, "gone", 410), calls);
    }

    @Test
    public void errorWrapperRunsImageContentWithFixedFlags() {
        List<Object> calls = new ArrayList<>();
        Composer composer = new Composer();
        new ApiErrorWrapper((first, second) -> calls.add(second), 0).invoke(new w_2() { }, composer, 16);
        assertEquals(List.of(6), calls);
    }

    @Test(expected = NullPointerException.class)
    public void errorWrapperRejectsAMissingError() {
        new ApiErrorWrapper((first, second) -> Unit.INSTANCE, 1).invoke(null, 500, null);
    }

    @Test(expected = ClassCastException.class)
    public void errorWrapperNeedsANumericCode() {
        new ApiErrorWrapper((first, second) -> Unit.INSTANCE, 1).invoke("error", "500", null);
    }

    @Test
    public void payloadReferenceReadsThePickerPayload() {
        Success<String> payload = new Success<>("accounts");
        LinkAccountPickerState state = new LinkAccountPickerState(payload, Uninitialized.INSTANCE);
        assertSame(payload, PayloadPropertyReference.instance.get(state));
        assertEquals("payload", PayloadPropertyReference.instance.getName());
    }
}
