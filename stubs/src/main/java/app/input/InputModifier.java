// Stand-in for the value Stripe Financial Connections' text field (UiBlocks.Section) shows and
// edits (Compose's TextFieldValue); the code only passes it on.
package app.input;

public class InputModifier {
}
