// Stand-in for Compose's ContentDrawScope: the draw scope of Modifier.drawWithContent, which draws
// the node's own content when asked.
package app.drawing;

public interface ContentDrawScope {
    void drawContent();
}
