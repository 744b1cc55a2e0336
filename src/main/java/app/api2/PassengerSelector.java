/*
 * Two-argument callback that receives a default profile and the full profile list, stores both in
 * the repository, and asks the token request to notify a state change.
 */
package app.api2;

import app.di3.ServiceLocator;
import app.model.CustomerProfile;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PassengerSelector extends Lambda implements Function2 {
    public final int variant;
    public final PassengerRepository this$0;

    public PassengerSelector(PassengerRepository repository, int variant) {
        super(2);
        this.variant = variant;
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        PassengerRepository repository = this$0;
        switch (variant) {
            // Used after a user result: nothing is stored unless the login request still reports a
            // login. Notification happens only when the token request's state is not PROPOSITIONS
            // and it has a listener.
            case 0: {
                CustomerProfile profile = (CustomerProfile) p1;
                ArrayList list = (ArrayList) p2;
                if (ServiceLocator.getLoginRequest().isLoggedIn()) {
                    repository.defaultPassenger = profile;
                    repository.availableProfiles = list;
                    if (ServiceLocator.getTokenRequest().state != SearchState.PROPOSITIONS
                            && ServiceLocator.getTokenRequest().listener != null) {
                        ServiceLocator.getTokenRequest().notifyStateChanged();
                    }
                }
                return unit;
            }
            // Used on start: stores both values and notifies without checking login, state or
            // listener.
            default: {
                CustomerProfile profile = (CustomerProfile) p1;
                ArrayList list = (ArrayList) p2;
                repository.defaultPassenger = profile;
                repository.availableProfiles = list;
                ServiceLocator.getTokenRequest().notifyStateChanged();
                return unit;
            }
        }
    }
}
