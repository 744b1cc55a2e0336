/*
 * An abstract parcelable result; subclasses supply the initial UI type and the IntentData to hand
 * on.
 */
package app.error;

import android.os.Parcelable;

/**
 * Outcome of a 3-D Secure challenge that ended in an error: the UI type that was shown first (0
 * when none was set) and the intent data to hand on.
 */
public abstract class ContactCreator implements Parcelable {
    public abstract int getInitialUiType();

    public abstract IntentData getIntentData();
}
