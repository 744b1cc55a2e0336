// Stand-in for the icon of a Stripe Financial Connections label; only its type is used.
package icons;

public final class IconSpec {
}
