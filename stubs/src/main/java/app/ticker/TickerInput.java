// Stand-in for the Stripe text input that submits what was typed in its current mode
// (UiActionLambda kind 5): the mode (none until one is set) and the text last submitted.
package app.ticker;

import app.timer.RetryTimer;

public final class TickerInput {
    public RetryTimer mode;
    public String submitted;

    public RetryTimer currentMode() {
        return mode;
    }

    public void submit(String text) {
        submitted = text;
    }
}
