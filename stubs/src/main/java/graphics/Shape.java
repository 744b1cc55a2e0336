// Stand-in for Compose's Shape: the outline a surface is clipped to; the code only passes it on.
package graphics;

public interface Shape {
}
