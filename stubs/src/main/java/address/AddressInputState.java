// Stand-in for the state of Stripe's address input field: its value, its label and what a change of
// the value calls.
package address;

import kotlin.jvm.functions.Function1;

public final class AddressInputState {
    public final Object inputValue;
    public final String label;
    public final Function1 onValueChange;

    public AddressInputState(Object inputValue, String label, Function1 onValueChange) {
        this.inputValue = inputValue;
        this.label = label;
        this.onValueChange = onValueChange;
    }
}
