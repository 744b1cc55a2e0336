// Stand-in for the Google Pay button's state, made from the wallet's message state.
package walletui;

import messages.MessageState;

public class ButtonState {
    public final MessageState message;

    public ButtonState(MessageState message) {
        this.message = message;
    }
}
