// Stand-in for Stripe's payment sheet view model: its state flows and the wallet actions. Like
// every payment stand-in here it confirms no payment; the actions only record that they were asked.
package checkout;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import screens.SheetScreen;

public class SheetViewModel {
    public final MutableStateFlow paymentOptions = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final MutableStateFlow processing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow linkSignup = StateFlowKt.MutableStateFlow(null);
    /** The header's string resource, or null for none. */
    public final MutableStateFlow headerText = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow walletsState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow errorState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow currentScreen = StateFlowKt.MutableStateFlow(SheetScreen.LOADING);
    public final MutableStateFlow mandateText = StateFlowKt.MutableStateFlow(null);
    public int googlePayCheckouts;
    public int linkPresses;

    public void checkoutWithGooglePay() {
        googlePayCheckouts++;
    }

    public void handleLinkPressed() {
        linkPresses++;
    }

    // Added for app.api.SwitchLambda: the back press of the editable header (recorded) and the
    // switch between editing the saved payment methods and not.
    public final MutableStateFlow editing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public int backPresses;

    /** The user leaving the sheet (minified j), as a back press. */
    public void j() {
        handleBackPressed();
    }

    public void handleBackPressed() {
        backPresses++;
    }

    public void toggleEditing() {
        editing.setValue(!((Boolean) editing.getValue()));
    }
}
