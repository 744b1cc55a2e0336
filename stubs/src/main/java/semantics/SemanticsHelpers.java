// Stand-in for the inlined semantics block of Stripe Financial Connections' screens,
// Modifier.semantics { testTagsAsResourceId = true }.
package semantics;

public final class SemanticsHelpers {
    private SemanticsHelpers() {
    }

    public static void configure(SemanticsScope scope) {
        scope.set(SemanticsKeys.testTagsAsResourceId, Boolean.TRUE);
    }

    /** configure under the name the consent screen calls. */
    public static void apply(SemanticsScope scope) {
        configure(scope);
    }

    /** The block of the fake semantics node Compose adds for a node's role: sets that role. */
    public static void setProperty(SemanticsScope scope, Object role) {
        scope.set(SemanticsKeys.role, role);
    }
}
