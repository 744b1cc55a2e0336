// Stand-in for Compose's TextFieldValue, as far as its text.
package F0;

public class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
