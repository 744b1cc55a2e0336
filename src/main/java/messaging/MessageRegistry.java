/*
 * Sends one message to each listener in list order, and drops references whose listener has been
 * collected during the same pass.
 */
package messaging;

import app.contact.Territory;

import listeners.MessageListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Passes a territory change on to its subscribers, which it holds weakly; subscribers that are gone
 * are dropped as it goes.
 */
public final class MessageRegistry implements MessageListener {
    public final ArrayList<WeakReference<MessageListener>> listeners = new ArrayList<>();

    @Override
    public void onMessage(String name, Territory territory) {
        // An explicit iterator is used so that dead entries can be removed mid-loop through it.
        Iterator<WeakReference<MessageListener>> it = listeners.iterator();
        while (it.hasNext()) {
            MessageListener listener = it.next().get();
            // A collected listener is removed and not told; a live one receives the same name and
            // territory.
            if (listener == null) {
                it.remove();
            } else {
                listener.onMessage(name, territory);
            }
        }
    }
}
