// Stand-in for the content of Stripe's address element screen (kind 1 of a shrunk lambda): the
// screen of the route its navigation controller shows.
package autocomplete;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import navigation.NavigationController;

import runtime.Composer;

public final class AddressContent implements Function2 {
    private final NavigationController controller;

    public AddressContent(NavigationController controller, AddressElementActivity activity, int kind) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (controller.route != null) {
            ((Composer) composer).emitText(controller.route);
        }
        return Unit.INSTANCE;
    }
}
