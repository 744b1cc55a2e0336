// Stand-in for the companion of Compose's LayoutNode (the class's constants holder).
package layout;

public final class LayoutFlag {
}
