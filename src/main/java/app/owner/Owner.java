package app.owner;

/**
 * What a payment view model belongs to (the screen that keeps it).
 */
public interface Owner {
}
