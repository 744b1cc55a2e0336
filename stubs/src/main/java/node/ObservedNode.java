// Stand-in for Compose's OwnerScope: a layout node whose reads are observed; only its type is used.
package node;

public interface ObservedNode {
}
