// Stand-in for Compose's VectorComponent: the vector image whose root group draws the whole tree.
package app.node;

public final class VectorRoot {
    public final GroupNode root = new GroupNode();
}
