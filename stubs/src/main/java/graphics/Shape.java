// Stand-in for Compose's Shape: the outline a surface or background is clipped to; the code only
// passes it on. RECTANGLE is RectangleShape.
package graphics;

public interface Shape {
    Shape RECTANGLE = new Shape() {
    };
}
