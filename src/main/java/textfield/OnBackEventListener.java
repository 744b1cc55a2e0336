package textfield;

/**
 * Listener that a PUIEditTextWithBackEvent accepts for the back key; the field keeps none, so no
 * member is ever called.
 */
public interface OnBackEventListener {
}
