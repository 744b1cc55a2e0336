// Stand-in for Stripe's analytics request factory (minified name) (plain).
package q6;

public class c_2 {
}
