// Stand-in for Compose UI's applier of layout nodes: the tree the composer emits into, which it can
// clear and insert a node in.
package runtime;

public class NodeApplier {
    public final Composer.Node root;

    public NodeApplier(Composer.Node root) {
        this.root = root;
    }

    // Added for app.picker.InstitutionPickerSheetLambda: dropping every node, and inserting one at
    // index.
    public void clear() {
        root.children.clear();
    }

    public void insert(int index, Object node) {
        // Always inserts under root, whereas Compose's applier inserts under its current node.
        root.children.add(index, new Composer.Node(node));
    }
}
