// Stand-in for Sentry's HubAdapter (minified y): the shared hub, as the instance a.
package io.sentry;

public final class y_2 implements E_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }
}
