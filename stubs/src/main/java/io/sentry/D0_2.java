// Stand-in for Sentry's hub access (minified D0) (plain): b() gives the current hub, and its e()
// says whether it is healthy, which it is unless a test says otherwise.
package io.sentry;

public class D0_2 {
    private static D0_2 current = new D0_2();

    public boolean healthy = true;

    public static D0_2 b() {
        return current;
    }

    public boolean e() {
        return healthy;
    }
}
