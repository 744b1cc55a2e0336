// Stand-in for Compose's Placeable: a measured child with its size; placing it records where it
// went and whether through a layer.
package r0;

public class LayoutPlaceable {
    public final int width;
    public final int height;
    public boolean placed;
    public int x;
    public int y;
    public boolean withLayer;

    public LayoutPlaceable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Added for app.api.MultiCaseLambda: width (l) and height (m) under their minified names.
    public int getL() {
        return width;
    }

    public int getM() {
        return height;
    }

    void placeAt(int x, int y, boolean withLayer) {
        this.placed = true;
        this.x = x;
        this.y = y;
        this.withLayer = withLayer;
    }
}
