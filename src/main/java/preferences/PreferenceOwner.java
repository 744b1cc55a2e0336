/*
 * A mutable holder shared by one row's switches: the preference they edit and the listener they
 * report to, both assigned after construction.
 */
package preferences;

import app.model.Settings2;

/**
 * The notification preferences screen part whose channel switches edit a working copy of the
 * preference before it is saved.
 */
public class PreferenceOwner {
    public Settings2 copyPreference;
    /** The screen told of the changes (the notification settings). */
    public Object listener;
}
