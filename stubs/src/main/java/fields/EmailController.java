// Stand-in for Stripe's email field controller: the email typed, once it is a valid one (validEmail,
// null before).
package fields;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class EmailController implements InputController {
    public final MutableStateFlow<String> validEmail = StateFlowKt.MutableStateFlow(null);
}
