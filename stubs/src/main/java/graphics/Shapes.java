// Stand-in for Compose's Shape; RECTANGLE is RectangleShape.
package graphics;

public class Shapes {
    public static final Shapes RECTANGLE = new Shapes("rectangle");

    public final String name;

    public Shapes(String name) {
        this.name = name;
    }
}
