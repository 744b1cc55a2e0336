// Stand-in for Compose's Painter: what an image composable draws; only its type is used here.
package painter;

public abstract class ImagePainter {
}
