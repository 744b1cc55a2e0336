// Stand-in for AndroidX AppCompat's TwilightManager.TwilightState: whether it was night at the
// last check, and when (in epoch milliseconds) to check again.
package i;

public final class TwilightCache {
    public boolean isNight;
    public long nextUpdate;
}
