package listener;

/**
 * The screen a credits block is shown on, which the block reports to.
 */
public interface CreditsListener {
}
