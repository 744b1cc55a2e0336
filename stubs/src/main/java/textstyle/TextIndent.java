// Stand-in for Compose's TextIndent: the indent of a paragraph's lines; NONE indents none.
package textstyle;

public final class TextIndent {
    public static final TextIndent NONE = new TextIndent();

    private TextIndent() {
    }
}
