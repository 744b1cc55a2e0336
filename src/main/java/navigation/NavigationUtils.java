/*
 * Navigation helpers. buildRoute appends non-null argument values as path segments, and
 * addDestination adds a composable destination with the given route to the builder's destination
 * list. navigateTo$default fills in omitted flags and emits a NavigateTo on the host's event flow.
 */
package navigation;

import H1.A_2;
import H1.L_2;
import runtime.TypeChecks;
import actions.DestinationContent;
import shared.IndexedLambda;

public abstract class NavigationUtils {
    public static final IndexedLambda routeCache = new IndexedLambda(9);

    /**
     * Only each pair's second value is used, through toString; the first is ignored and null
     * values are skipped. For example, buildRoute("trip", ("id",7), ("x",null)) gives "trip/7".
     */
    public static final String buildRoute(String str, kotlin.Pair... pairs) {
        TypeChecks.f(str, "<this>");
        StringBuilder sb = new StringBuilder(str);
        for (kotlin.Pair pair : pairs) {
            Object obj = pair.getSecond();
            String value = obj != null ? obj.toString() : null;
            if (value != null) {
                sb.append("/" + value);
            }
        }
        String route = sb.toString();
        TypeChecks.e(route, "builder.toString()");
        return route;
    }

    public static void addDestination(A_2 builder, Destination destination) {
        TypeChecks.f(builder, "<this>");
        TypeChecks.f(destination, "destination");
        runtime.ComposableLambda content = Zb.m_2.p(-904062671, true, new DestinationContent(14, destination));
        String route = destination.route;
        TypeChecks.f(route, "route");
        L_2 provider = builder.g;
        provider.getClass();
        I1.f_2 navigator = (I1.f_2) provider.b(H1.v_2.c(I1.f_2.class));
        androidx.navigation.NavDestination composeDestination = new I1.e_2(navigator, content);
        composeDestination.setRoute(route);
        builder.i.add(composeDestination);
    }

    /**
     * Bit 2 of mask resets popUpToCurrent and bit 4 resets inclusive to false, so mask 6 navigates
     * with both off whatever was passed. The cast throws for any target that is not a
     * NavigationHost.
     */
    public static void navigateTo$default(NavigationTarget navigationTarget, String route, boolean popUpToCurrent, boolean inclusive, int mask) {
        boolean popUp;
        if ((mask & 2) != 0) {
            popUp = false;
        } else {
            popUp = popUpToCurrent;
        }
        boolean isInclusive = (mask & 4) != 0 ? false : inclusive;
        NavigationHost navigationHost = (NavigationHost) navigationTarget;
        navigationHost.getClass();
        TypeChecks.f(route, "route");
        navigationHost.navigationEvents.tryEmit(new NavigateTo(route, popUp, isInclusive, false));
    }
}
