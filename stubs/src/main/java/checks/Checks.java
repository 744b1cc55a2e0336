// Stand-in for Stripe Financial Connections' institution row composable: shows the institution's
// name, then its trailing content.
package checks;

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
}
