package listeners;

/**
 * Told about the requirements a user picks on the screens that list them: the requirement's name,
 * its new count, and what was pressed.
 */
public interface RequirementListener {
    void onIncrement(String viewType, int count, String item);

    void onDecrement(String viewType, int count, String item);
}
