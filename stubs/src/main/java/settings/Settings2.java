// Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo: the bounds of a view holder before or
// after a layout, which the view info store keeps.
package settings;

/**
 * Empty here; RecyclerView's ItemHolderInfo holds the left, top, right and bottom of a holder's
 * view.
 */
public class Settings2 {
}
