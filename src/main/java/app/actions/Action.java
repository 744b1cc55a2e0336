package app.actions;

/**
 * Work a layout listener runs once, after the next layout (run()).
 */
public interface Action extends Runnable {
}
