/*
 * A filter fixed to KeySetHolder arguments 6 and false, with its action set to "*".
 */
package app.receiver;

import app.keys.KeySetHolder;

public final class WildcardReceiverFilter extends KeySetHolder implements FilterSpec {

    public String action;

    public WildcardReceiverFilter() {
        super(6, false);
        this.action = "*";
    }

}
