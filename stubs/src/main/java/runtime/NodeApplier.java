// Stand-in for Compose UI's applier of layout nodes: the tree the composer emits into.
package runtime;

public class NodeApplier {
    public final Composer.Node root;

    public NodeApplier(Composer.Node root) {
        this.root = root;
    }
}
