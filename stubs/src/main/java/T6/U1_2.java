// Stand-in for a Stripe configuration that the merged class checks (minified T6.U1): active when
// its first part is on (l.l) and its second is not (n.m) (plain).
package T6;

public final class U1_2 {
    /** The first part: whether it is on (l). */
    public static final class First {
        public final boolean l;

        public First(boolean l) {
            this.l = l;
        }
    }

    /** The second part: whether it is on (m). */
    public static final class Second {
        public final boolean m;

        public Second(boolean m) {
            this.m = m;
        }
    }

    public final First l;
    public final Second n;

    public U1_2(First l, Second n) {
        this.l = l;
        this.n = n;
    }
}
