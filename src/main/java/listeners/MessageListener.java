/*
 * Callback that receives a message string together with a Territory through onMessage.
 */
package listeners;

import app.contact.Territory;

public interface MessageListener {
    void onMessage(String str, Territory territory);
}
