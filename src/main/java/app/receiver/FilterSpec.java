package app.receiver;

/**
 * Marks a filter that selects receivers by action.
 */
public interface FilterSpec {
}
