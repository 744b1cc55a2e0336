/*
 * Wraps a no-argument call on the sheet view model and returns the given name from toString().
 * Only id 3 runs checkoutWithGooglePay; every other id, not just 4, runs handleLinkPressed.
 */
package walletui;

import checkout.SheetViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A reference to a wallet action of the sheet view model: checkoutWithGooglePay (id 3) or handleLinkPressed (id 4). */
public final class ViewModelAction implements Function0<Object> {
    private final SheetViewModel receiver;
    private final String name;
    private final int id;

    public ViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        // The receiver is cast here, so a receiver of another type fails at construction rather
        // than on invoke.
        this.receiver = (SheetViewModel) receiver;
        this.name = name;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 3) {
            receiver.checkoutWithGooglePay();
        } else {
            receiver.handleLinkPressed();
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return name;
    }
}
