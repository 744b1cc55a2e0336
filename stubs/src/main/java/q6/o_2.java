// Stand-in for Stripe's analytics request executor (minified name) (plain).
package q6;

public interface o_2 {
}
