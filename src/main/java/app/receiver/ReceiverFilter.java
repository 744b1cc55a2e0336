/*
 * A filter carrying one action string, with its priority and auto-verify settings passed up to
 * KeySetHolder.
 */
package app.receiver;

import app.keys.KeySetHolder;

public final class ReceiverFilter extends KeySetHolder implements FilterSpec {
    public String action;

    public ReceiverFilter(int priorityLevel, boolean autoVerify) {
        super(priorityLevel, autoVerify);
    }
}
