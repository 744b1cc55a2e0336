// Stand-in for Compose's Modifier.Node (minified name): the node a modifier element keeps in the
// layout tree.
package Z;

public abstract class k_2 {
}
