// Stand-in for the style of a Stripe Financial Connections surface; only its type is used.
package surfaces;

public final class SurfaceStyle {
}
