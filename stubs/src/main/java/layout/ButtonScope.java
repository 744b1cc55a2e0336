// Stand-in for Compose's RowScope as a button gives it to its content.
package layout;

public interface ButtonScope {
}
