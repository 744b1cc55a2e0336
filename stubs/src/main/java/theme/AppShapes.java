// Stand-in for the design system's shapes, read through ThemeLocals.SHAPES: the corner size of its
// cards, in dp.
package theme;

public class AppShapes {
    public static final AppShapes DEFAULT = new AppShapes(8f);

    public final float corner;

    public AppShapes(float corner) {
        this.corner = corner;
    }
}
