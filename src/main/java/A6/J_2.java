/*
 * Static helpers for generated code. g folds one string's hash into a running int hash. q and h
 * close groups that a caller opened on a Composer. Each end call closes the innermost open group,
 * so the booleans follow the reverse of the order the groups were started in, and h closes the
 * restart group last because it encloses the others.
 */
package A6;

/** Hash-combining step of the generated hashCode methods (minified name). */
public final class J_2 {
    private J_2() {
    }

    /** Adds the hash of {@code value} to {@code hash}, then multiplies by {@code multiplier}. */
    public static int g(String value, int hash, int multiplier) {
        // Int arithmetic wraps on overflow. Example: hash 0, value "a" (hashCode 97) and
        // multiplier 31 give 3007.
        return (hash + value.hashCode()) * multiplier;
    }

    // Added for app.shared.helpers.DialogUtils: the ends of a layout the shrinker moved here: q runs
    // the layout's content, then ends two groups (each a node when its flag says so); h ends four
    // groups and then the restart group, whose scope it gives.
    public static void q(int changed, kotlin.jvm.functions.Function2 content, runtime.Composer composer,
            boolean firstIsNode, boolean secondIsNode) {
        content.invoke(composer, changed);
        composer.end(firstIsNode);
        composer.end(secondIsNode);
    }

    public static runtime.RestartScope h(runtime.Composer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
        return composer.endRestartGroup();
    }
}
