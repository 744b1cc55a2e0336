// Stand-in for Compose's Brush: what a shape or a cursor is painted with.
package graphics;

public abstract class BrushValue {
}
