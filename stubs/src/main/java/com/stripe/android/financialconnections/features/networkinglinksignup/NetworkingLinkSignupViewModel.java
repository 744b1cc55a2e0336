// Stand-in for Stripe Financial Connections' NetworkingLinkSignupViewModel: it keeps the actions
// it receives (d), counts skips, and holds the flag that saving to Link succeeded (f).
package com.stripe.android.financialconnections.features.networkinglinksignup;

import com.airbnb.mvrx.MavericksViewModel;
import com.stripe.android.financialconnections.repository.SaveToLinkWithStripeSucceededRepository;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkingLinkSignupViewModel extends MavericksViewModel<NetworkingLinkSignupState> {
    public static final Companion Companion = new Companion();

    /** The view model's factory holder; nothing of it is used here. */
    public static final class Companion {
        private Companion() {
        }
    }

    /** Whether saving the accounts to Link succeeded. */
    public final SaveToLinkWithStripeSucceededRepository f = new SaveToLinkWithStripeSucceededRepository();
    public final List<Object> actions = new CopyOnWriteArrayList<>();
    public final AtomicInteger skipClicks = new AtomicInteger();

    public NetworkingLinkSignupViewModel() {
        super(new NetworkingLinkSignupState());
    }

    /** Receives an action of the screen. */
    public void d(Object action) {
        actions.add(action);
    }

    public void onSkipClick() {
        skipClicks.incrementAndGet();
    }
}
