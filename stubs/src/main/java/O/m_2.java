// Stand-in for the change Compose's composer records to tell a node it was deactivated (minified
// O.m, kind 0); the host runtime keeps no change list, so nothing applies it.
package O;

public final class m_2 {
    public final int kind;
    public final g node;

    public m_2(int kind, g node) {
        this.kind = kind;
        this.node = node;
    }
}
