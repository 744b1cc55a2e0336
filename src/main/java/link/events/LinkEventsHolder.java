/*
 * Wraps a single LinkEventsReporter in a final field and rejects null when constructed.
 */
package link.events;

import runtime.TypeChecks;

public final class LinkEventsHolder {

    public final LinkEventsReporter linkEventsReporter;

    public LinkEventsHolder(LinkEventsReporter linkEventsReporter) {
        TypeChecks.checkNotNullParameter(linkEventsReporter, "linkEventsReporter");
        this.linkEventsReporter = linkEventsReporter;
    }
}
