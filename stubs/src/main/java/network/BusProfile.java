// Stand-in for Picasso's Utils: the shared main-thread key builder.
package network;

public final class BusProfile {
    public static final StringBuilder builder = new StringBuilder();

    private BusProfile() {
    }
}
