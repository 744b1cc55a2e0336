// Stand-in for Stripe's card field filters (TextFieldConfig.filter of the number, expiry and CVC
// fields): what the user typed, keeping only its digits.
package formatting;

public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static String sanitize(String typed) {
        StringBuilder digits = new StringBuilder();
        for (int index = 0; index < typed.length(); index++) {
            char c = typed.charAt(index);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
