// Stand-in for Stripe's PhoneNumberController: the number typed, once it is a valid one
// (validPhone, null before).
package fields;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class PhoneController {
    public final MutableStateFlow<String> validPhone = StateFlowKt.MutableStateFlow(null);
}
