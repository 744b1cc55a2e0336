// Stand-in for Compose's LineBreak value class (its strategy, strictness and word break packed in one int).
package textstyle;

public final class LineBreak {
    public final int value;

    public LineBreak(int value) {
        this.value = value;
    }
}
