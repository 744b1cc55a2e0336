/*
 * Zero-argument action on a captured search state. Kind 0 clears its deeplink flag with
 * setFromDeeplink(false), and any other kind installs that state as the searchState of
 * ServiceLocator's token request.
 */
package app.api2;

import app.di3.ServiceLocator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchAction extends Lambda implements Function0 {
    public final int kind;
    public final PassengerProfileViewModel search;

    public SearchAction(PassengerProfileViewModel searchResultState, int i) {
        super(0);
        this.kind = i;
        this.search = searchResultState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.search.setFromDeeplink(false);
                return unit;
            default:
                PassengerProfileViewModel newState = this.search;
                ServiceLocator locator = ServiceLocator.instance;
                FixedLinesSearch repo = ServiceLocator.getTokenRequest();
                // A null captured state throws here, before the current search state is replaced.
                Intrinsics.checkNotNullParameter(newState, "search");
                repo.searchState = newState;
                return unit;
        }
    }
}
