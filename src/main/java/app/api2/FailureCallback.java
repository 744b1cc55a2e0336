/*
 * Handles failure of the fixed-lines request. If the earlier demand-responsive search produced
 * propositions, the flow still succeeds with those. Otherwise the error captured before the
 * fixed-lines search is reported through the search's error path.
 */
package app.api2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FailureCallback extends Lambda implements Function2 {
    public final Function1 successCallback;
    public final Integer timeout;
    public final String departureKey;
    public final FixedLinesSearch searchState;
    public final Function2 failureCallback;
    public final List propositions;
    public final String returnKey;

    /**
     * searchFixedLines passes its own error and code in as returnKey and timeout, so these two
     * fields hold an earlier failure rather than a key and a duration.
     */
    public FailureCallback(List propositions, Function1 successCallback, String departureKey, FixedLinesSearch searchState, String returnKey, Integer timeout, Function2 failureCallback) {
        super(2);
        this.propositions = propositions;
        this.successCallback = successCallback;
        this.departureKey = departureKey;
        this.searchState = searchState;
        this.returnKey = returnKey;
        this.timeout = timeout;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke(Object error, Object code) {
        String message = (String) error;
        ((Number) code).intValue();
        Intrinsics.checkNotNullParameter(message, "<anonymous parameter 0>");
        if (!this.propositions.isEmpty()) {
            this.successCallback.invoke(this.departureKey);
            this.searchState.notifyStateChanged();
        } else {
            // When the proposition list is empty, the stored error and code must both be non-null,
            // or checkNotNull throws.
            String returnKey = this.returnKey;
            Intrinsics.checkNotNull(returnKey);
            Integer timeout = this.timeout;
            Intrinsics.checkNotNull(timeout);
            this.searchState.onSearchError(returnKey, timeout.intValue(), this.failureCallback);
        }
        return Unit.INSTANCE;
    }
}
