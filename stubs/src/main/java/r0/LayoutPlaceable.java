// Stand-in for Compose's Placeable: a measured child with its size; placing it records where it
// went, at which z-index and whether through a layer.
package r0;

public class LayoutPlaceable {
    public final int width;
    public final int height;
    public boolean placed;
    public int x;
    public int y;
    public float zIndex;
    public boolean withLayer;

    public LayoutPlaceable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    void placeAt(int x, int y, float zIndex, boolean withLayer) {
        this.placed = true;
        this.x = x;
        this.y = y;
        this.zIndex = zIndex;
        this.withLayer = withLayer;
    }
}
