// Stand-in for Stripe's PrimaryButton.UIState: what the payment sheet's primary button runs when
// tapped (onClick).
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrimaryButtonState {
    public final Function0<Unit> onClick;

    public PrimaryButtonState(Function0<Unit> onClick) {
        this.onClick = onClick;
    }
}
