// Stand-in for a minified class the shrinker merged into io.sentry.internal.syvotro.c_2's default
// pair (plain; only built).
package rating;

public final class RideRatingForm {
}
