// Stand-in for Stripe's event tracker: the session, state store and scheduler it works with.
package tracking;

import scheduling.Scheduler;
import session.Session;
import state.StateStore;

public class Tracker {
    public final Session session;
    public final StateStore stateStore;
    public final Scheduler scheduler;

    public Tracker(Session session, StateStore stateStore, Scheduler scheduler) {
        this.session = session;
        this.stateStore = stateStore;
        this.scheduler = scheduler;
    }
}
