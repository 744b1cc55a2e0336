package A6;

/** Hash-combining step of the generated hashCode methods (minified name). */
public final class J_2 {
    private J_2() {
    }

    /** Adds the hash of {@code value} to {@code hash}, then multiplies by {@code multiplier}. */
    public static int g(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
