package listeners;

/**
 * Told about the requirements a user picks on the screens that list them.
 */
public interface RequirementListener {
}
