// Stand-in for Stripe Financial Connections' theme locals (minified c7.g): d gives the typography,
// e the colours.
package c7;

import runtime.ComposeScope;

public final class g {
    public static final ComposeScope d = new ComposeScope(() -> d_2.DEFAULT);
    public static final ComposeScope e = new ComposeScope(() -> b_2.DEFAULT);

    private g() {
    }
}
