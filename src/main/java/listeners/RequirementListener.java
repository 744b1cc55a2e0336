/*
 * Four default methods forward in two pairs: onIncrement and onSelected call each other, as do
 * onDecrement and onDeselected. An override of either name in a pair therefore serves both.
 */
package listeners;

/**
 * Told about the requirements a user picks on the screens that list them: the requirement's name,
 * its new count, and what was pressed. The payment screen's reductions sheet takes the same steps
 * under the names onSelected and onDeselected (the discount profile's id, its new count, what was
 * pressed): each pair forwards to the other, so a listener overrides one name of each.
 */
public interface RequirementListener {
    /**
     * If neither onIncrement nor onSelected is overridden, calling either recurses between them
     * until StackOverflowError; the decrement pair behaves the same way.
     */
    default void onIncrement(String viewType, int count, String item) {
        onSelected(viewType, count, item);
    }

    default void onDecrement(String viewType, int count, String item) {
        onDeselected(viewType, count, item);
    }

    default void onSelected(String viewType, int count, String item) {
        onIncrement(viewType, count, item);
    }

    default void onDeselected(String viewType, int count, String item) {
        onDecrement(viewType, count, item);
    }
}
