// Stand-in for a minified Stripe payment-sheet state: a payment method id with a flag; a() gives
// a copy with the flag set as asked.
package X7;

public final class b0_2 {
    public final String id;
    public final boolean flag;

    public b0_2(String id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }

    public static b0_2 a(b0_2 value, boolean flag) {
        return new b0_2(value.id, flag);
    }
}
