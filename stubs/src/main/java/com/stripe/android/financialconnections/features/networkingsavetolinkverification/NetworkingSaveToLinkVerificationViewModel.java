// Stand-in for Stripe Financial Connections' NetworkingSaveToLinkVerificationViewModel: each code
// entered is kept and confirmed into the state; a code is accepted only when a test set it as the
// accepted one, otherwise the confirmation fails.
package com.stripe.android.financialconnections.features.networkingsavetolinkverification;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.Success;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkingSaveToLinkVerificationViewModel
        extends MavericksViewModel<NetworkingSaveToLinkVerificationState> {
    public final List<String> enteredCodes = new CopyOnWriteArrayList<>();
    /** The code that confirms; none unless a test sets it. */
    public volatile String acceptedCode;

    public NetworkingSaveToLinkVerificationViewModel(NetworkingSaveToLinkVerificationState initialState) {
        super(initialState);
    }

    public void onOtpEntered(String code) {
        enteredCodes.add(code);
        Async outcome = code.equals(acceptedCode)
                ? new Success(code)
                : new Fail(new IllegalStateException("Verification code not accepted"));
        setState(state -> state.copy(state.getPayload(), outcome));
    }
}
