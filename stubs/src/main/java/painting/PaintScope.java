// Stand-in for Compose's DrawScope: what a node draws into.
package painting;

public interface PaintScope {
}
