// Stand-in for Compose's TailModifierNode: the last node of a layout node's modifier chain.
package node;

public final class TailNode extends Z.k_2 {
}
