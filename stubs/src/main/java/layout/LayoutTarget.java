// Stand-in for what Compose's snapshot observer calls back when an observed node's reads change;
// only its type is used here.
package layout;

public interface LayoutTarget {
}
