// Stand-in for Compose's TextMotion: STATIC lays glyphs out on whole pixels, for text that does not
// move.
package textstyle;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion();

    private TextMotion() {
    }
}
