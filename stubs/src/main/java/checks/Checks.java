// Stand-in for Stripe Financial Connections' institution row composable: shows the institution's
// name, then its trailing content.
package checks;

import app.api2.SessionManager;
import com.stripe.android.financialconnections.model.Institution;
import connections.ConnectionsState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import runtime.Composer;

public final class Checks {
    private Checks() {
    }

    /** {@code selected} marks the row; {@code content} may be null. */
    public static void show(boolean selected, Function1 onSelected, Institution institution, ConnectionsState state,
            Function3 content, Composer composer, int changed, int defaults) {
        composer.createNode(() -> institution);
        composer.emitText(institution.name);
        if (content != null) {
            content.invoke(institution, composer, 0);
        }
        composer.endNode();
    }

    // Added for app.map.RouteMapFragment: Play services' Preconditions.checkNotNull, which the
    // shrinker merged in here: a null value throws NullPointerException with the message.
    public static Object requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    // Added for network.callbacks.ErrorReportTask: the app's handling of a session the server no
    // longer accepts (error codes 102 to 104), merged in here by the shrinker: the signed-in
    // customer and the server's token are forgotten.
    public static void handleSessionError(SessionManager sessionManager) {
        sessionManager.logout(false);
    }
}
