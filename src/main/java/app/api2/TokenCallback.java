/*
 * Handles a received token: it passes the token to SessionManager.broadcastError and then asks the
 * session manager to fetch the profile. The success callback is passed through unchanged, while
 * the error callback is wrapped in ErrorCallback2, which calls it with the message, the code and a
 * null JSON body.
 */
package app.api2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenCallback extends Lambda implements Function1 {
    /**
     * 0 selects ErrorCallback2 variant 0, and any other value selects variant 1; both variants
     * forward the same way.
     */
    public final int variant;
    public final SessionManager sessionManager;
    public final Function1 onSuccess;
    public final Function3 onError;

    public TokenCallback(SessionManager sessionManager, Lambda lambda, Lambda lambda2, int i) {
        super(1);
        this.variant = i;
        this.sessionManager = sessionManager;
        // The casts throw ClassCastException at construction if the lambdas are not a one-argument
        // and a three-argument function.
        this.onSuccess = (Function1) lambda;
        this.onError = (Function3) lambda2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "token");
                SessionManager sessionManager = this.sessionManager;
                // Runs before the profile fetch starts.
                SessionManager.broadcastError(sessionManager, str);
                // Profile errors reach the error callback through ErrorCallback2 with a null JSON
                // body, since the fetch reports only a message and a code.
                sessionManager.fetchProfile(this.onSuccess, new ErrorCallback2(this.onError, 0));
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "token");
                SessionManager sessionManager2 = this.sessionManager;
                SessionManager.broadcastError(sessionManager2, str2);
                sessionManager2.fetchProfile(this.onSuccess, new ErrorCallback2(this.onError, 1));
                return Unit.INSTANCE;
        }
    }
}
