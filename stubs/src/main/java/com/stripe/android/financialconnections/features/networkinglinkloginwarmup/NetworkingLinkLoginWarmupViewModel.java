// Stand-in for Stripe Financial Connections' NetworkingLinkLoginWarmupViewModel: continuing from
// the warm-up screen is counted.
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup;

import com.airbnb.mvrx.MavericksViewModel;

import java.util.concurrent.atomic.AtomicInteger;

public class NetworkingLinkLoginWarmupViewModel extends MavericksViewModel<NetworkingLinkLoginWarmupState> {
    public final AtomicInteger continueClicks = new AtomicInteger();

    public NetworkingLinkLoginWarmupViewModel() {
        super(new NetworkingLinkLoginWarmupState());
    }

    public void onContinueClick() {
        continueClicks.incrementAndGet();
    }
}
