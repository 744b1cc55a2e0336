// Stand-in for Compose's text KeyMapping: the editing command a key event stands for (0 for none).
package keymap;

import android.view.KeyEvent;

public interface ProfileCreator {
    int resolveKeyCommand(KeyEvent event);
}
