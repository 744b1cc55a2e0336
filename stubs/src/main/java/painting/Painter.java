// Stand-in for Compose's Painter; only its type is used here.
package painting;

public interface Painter {
}
