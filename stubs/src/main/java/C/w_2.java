// Stand-in for Compose foundation's BoxWithConstraintsScope (minified C.w): the receiver of a
// StripeImage's loading and error content; only its type is used here.
package C;

public interface w_2 {
}
