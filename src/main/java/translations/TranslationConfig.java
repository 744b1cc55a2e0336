/*
 * An immutable holder of two identifying strings and a listener, all set at construction.
 */
package translations;

/** The Phrase project translations are fetched for (organization, project) and what reads them (listener). */
public final class TranslationConfig {
    public final String organization;
    public final String project;
    /**
     * Typed Object, so the type a listener must have is left to the code that reads it.
     */
    public final Object listener;

    public TranslationConfig(String organization, String project, Object listener) {
        this.organization = organization;
        this.project = project;
        this.listener = listener;
    }
}
