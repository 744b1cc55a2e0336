// Stand-in for emoji2's EmojiCompat: the instance init makes from a config, its load state (0
// loading, 1 loaded, 2 failed), and the init callbacks told when loading ends (at once when it
// already has).
package androidx.emoji2.text;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {
    private static volatile EmojiCompat instance;

    private final List<h_2> callbacks = new ArrayList<>();
    /**
     * This is never set here, so it stays 0 (loading) and callbacks are only stored; AndroidX's
     * init starts loading, and its callbacks are posted to the main thread on success or failure.
     */
    private int loadState;

    private EmojiCompat(q_2 config) {
    }

    public static EmojiCompat init(q_2 config) {
        synchronized (EmojiCompat.class) {
            if (instance == null) {
                instance = new EmojiCompat(config);
            }
            return instance;
        }
    }

    public static EmojiCompat get() {
        EmojiCompat current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.\n\nYou must initialize EmojiCompat prior to referencing the EmojiCompat instance.");
        }
        return current;
    }

    public int getLoadState() {
        return loadState;
    }

    public void registerInitCallback(h_2 callback) {
        if (loadState == 1) {
            callback.b();
        } else if (loadState == 2) {
            callback.a();
        } else {
            callbacks.add(callback);
        }
    }
}
