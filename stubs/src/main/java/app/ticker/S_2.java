// Stand-in for Stripe's IdentifierSpec (minified name): the key that names a form field.
package app.ticker;

public class S_2 {
    public final String v1;

    public S_2(String v1) {
        this.v1 = v1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof S_2 && ((S_2) other).v1.equals(v1);
    }

    @Override
    public int hashCode() {
        return v1.hashCode();
    }
}
