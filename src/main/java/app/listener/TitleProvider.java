package app.listener;

/**
 * A screen whose title follows the screen it shows; it declares no methods.
 */
public interface TitleProvider {
}
