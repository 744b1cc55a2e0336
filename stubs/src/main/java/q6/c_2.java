// Plain stand-in for Stripe's analytics request factory (minified name).
package q6;

public class c_2 {
}
