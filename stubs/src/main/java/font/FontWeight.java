// Stand-in for Compose's FontWeight: a weight from 1 to 1000 (400 normal, 700 bold).
package font;

public final class FontWeight {
    public final int weight;

    /**
     * No range check here, unlike Compose's FontWeight, which throws for a weight outside 1 to
     * 1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    // Added for app.signin.SignInFormLambda: FontWeight.Black (900), the heaviest weight.
    public static final FontWeight heavy = new FontWeight(900);

    // Added for app.billing.StringFormatter: FontWeight.Normal (400).
    public static final FontWeight NORMAL = new FontWeight(400);

    // Added for app.shared.helpers.DialogUtils: FontWeight.Bold (700), under the minified name it
    // reads (u).
    public static final FontWeight u = new FontWeight(700);
}
