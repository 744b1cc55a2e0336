// Stand-in for a kotlinx.coroutines Channel a drawing pass sends to: the values sent, in order.
package channels;

import java.util.ArrayList;

public final class Signal {
    public final ArrayList<Object> sent = new ArrayList<>();

    /**
     * This never suspends or throws, unlike Channel.send on a full or closed channel.
     */
    public void send(Object value) {
        sent.add(value);
    }
}
