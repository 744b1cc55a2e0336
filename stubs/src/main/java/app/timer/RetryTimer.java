// Stand-in for the mode of Stripe's dropdown text input (TickerInput.currentMode); the code only
// reads its name.
package app.timer;

public enum RetryTimer {
}
