// Stand-in for the companion of Stripe's phone number formatter, read before a prefix is looked up.
package patterns;

public final class Separators {
}
