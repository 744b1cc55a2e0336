// Stand-in for the payment sheet's message state of a wallet or the sheet, holding its error.
package messages;

import errors.ErrorText;

public class MessageState {
    public final ErrorText error;

    public MessageState(ErrorText error) {
        this.error = error;
    }
}
