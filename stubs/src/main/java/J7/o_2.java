// Stand-in for Stripe's AddressLauncherResult (minified J7.o); l is the result of a cancelled
// address entry.
package J7;

public final class o_2 {
    public static final o_2 l = new o_2();

    private o_2() {
    }
}
