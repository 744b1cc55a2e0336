package ba;

/**
 * Marker type with no members; the click handlers cast it to VelbeBexActivity to reach the payment
 * screen.
 */
public interface PromoActionListener {

}
