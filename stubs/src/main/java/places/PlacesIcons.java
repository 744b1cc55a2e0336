// Stand-in for Stripe Financial Connections' composable that shows a TextResource.
package places;

import com.stripe.android.financialconnections.ui.PassengerGroup;
import runtime.Composer;

public final class PlacesIcons {
    private PlacesIcons() {
    }

    public static void render(PassengerGroup text, Composer composer, int changed) {
        composer.emitText(text.resolve(changed & 14, composer).toString());
    }
}
