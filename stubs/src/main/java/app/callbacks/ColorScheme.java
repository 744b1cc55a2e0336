// Stand-in for the colours Stripe Financial Connections' text field (UiBlocks.Section) is drawn
// with; the code only passes it on.
package app.callbacks;

public class ColorScheme {
}
