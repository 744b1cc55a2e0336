// Plain stand-in for Stripe's analytics request executor (minified name).
package q6;

public interface o_2 {
}
