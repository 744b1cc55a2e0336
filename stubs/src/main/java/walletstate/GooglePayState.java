// Stand-in for the payment sheet's Google Pay wallet state.
package walletstate;

import messages.MessageState;

public class GooglePayState {
    public final MessageState message;
    public final int buttonType;
    public final boolean allowCredit;

    public GooglePayState(MessageState message, int buttonType, boolean allowCredit) {
        this.message = message;
        this.buttonType = buttonType;
        this.allowCredit = allowCredit;
    }
}
