// Stand-in for Compose's DrawStyle: how a shape or text is drawn, filled or stroked.
package app.drawing;

public abstract class DrawStyle {
}
