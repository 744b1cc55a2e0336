// Stand-in for Compose's VisualTransformation.None: shows the text as typed.
package textinput;

public final class Transformations {
    public static final Transformation NONE = text -> text;

    private Transformations() {
    }
}
