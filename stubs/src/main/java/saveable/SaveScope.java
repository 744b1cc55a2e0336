// Stand-in for Compose's SaverScope as a saveable state registry hands it to a Saver: its registry
// says which values can be saved, those an Android Bundle can hold.
package saveable;

import android.os.Parcelable;

import java.io.Serializable;

public final class SaveScope {
    public final Registry registry = new Registry();

    public static final class Registry {
        public boolean canBeSaved(Object value) {
            return value instanceof Serializable || value instanceof Parcelable || value instanceof CharSequence;
        }
    }
}
