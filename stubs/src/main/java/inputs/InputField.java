// Stand-in for a Stripe form's input field as its row shows it: its label.
package inputs;

public final class InputField {
    public final String label;

    public InputField(String label) {
        this.label = label;
    }
}
