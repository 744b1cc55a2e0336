package selection;

/**
 * Told when a selectable cell is tapped; it declares no methods, the cell's click handler knows
 * the listener it expects.
 */
public interface OnSelectListener {
}
