/*
 * One public weak reference field, null until assigned; the object it points to can still be
 * collected.
 */
package directions;

import java.lang.ref.WeakReference;

/**
 * The walking directions the map asks for, which it sends only while the shared payment session it
 * holds weakly is still there.
 */
public final class DirectionsService {
    public WeakReference sessionRef;
}
