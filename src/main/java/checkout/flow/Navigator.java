package checkout.flow;

/**
 * Moves the checkout between its screens; the holders that keep one only store it.
 */
public class Navigator {
}
