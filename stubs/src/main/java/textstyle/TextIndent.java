// Stand-in for Compose's TextIndent: the indent of a paragraph's first line and of the others, as
// packed TextUnits; NONE indents neither.
package textstyle;

public final class TextIndent {
    /** 0.sp for both. */
    public static final TextIndent NONE = new TextIndent(1L << 32, 1L << 32);

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
