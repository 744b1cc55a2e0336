// Stand-in for Compose's LayoutCoordinates: where a layout sits, as a packed Offset in its window.
package layout;

public interface LayoutCoordinates {
    long positionInWindow();
}
