// Stand-in for Google Play services' GoogleApiAvailabilityLight: whether Play services of at least
// a version are available (0 when they are).
package rating;

import android.content.Context;

public interface RatingResolver {
    int resolve(Context context, int minVersion);
}
