// Stand-in for the text style of Stripe Financial Connections' text field (UiBlocks.Section); the
// code only passes it on.
package app.input;

public class Typography {
}
