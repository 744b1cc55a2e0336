/*
 * A single callback: the screen receives the entered value string through onPromoCodeSubmitted.
 */
package listener;

/**
 * The screen a credits block is shown on, which the block reports to: the user asks for more
 * credits from it, under the label of what was tapped.
 */
public interface CreditsListener {
    void onPromoCodeSubmitted(String value);
}
