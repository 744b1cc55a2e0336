// Stand-in for Compose UI's applier of layout nodes: the tree the composer emits into, which it can
// insert a node in.
package runtime;

public class NodeApplier {
    public final Composer.Node root;

    public NodeApplier(Composer.Node root) {
        this.root = root;
    }

    // Added for app.picker.InstitutionPickerSheetLambda: going back up from the node being filled
    // to its parent, and inserting a node at index. The stand-in fills its root only, which has no
    // parent, so going up leaves it there.
    public void up() {
    }

    public void insert(int index, Object node) {
        root.children.add(index, new Composer.Node(node));
    }
}
