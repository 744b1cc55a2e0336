package translations;

import android.support.v4.media.session.b_2;

/** A translation fetch that succeeded, with the version the server sent. */
public final class VersionResult extends b_2 {
    public final String version;

    public VersionResult(String version) {
        this.version = version;
    }
}
