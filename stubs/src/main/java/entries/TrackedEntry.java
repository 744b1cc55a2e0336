// Stand-in for Google Maps Android Utils' MarkerManager.Collection: its markers (keys), the
// manager it belongs to (owner), and the listeners of its markers' clicks (attachmentChecker) and
// info window clicks (listener).
package entries;

import java.util.Set;

import io.sentry.internal.syvotro.c_2;
import map.AttachmentChecker;
import map.RemovalListener;

public final class TrackedEntry {
    public Set keys;
    public c_2 owner;
    public RemovalListener listener;
    public AttachmentChecker attachmentChecker;
}
