/*
 * Describes a screen opened as its own activity: the route keeps the class and name, and toIntent
 * turns them into an explicit intent for starting it.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

/**
 * A screen shown as an activity of its own, with the name the registry and tracking know it by.
 */
public final class ActivityRoute implements ScreenRoute {
    public final Class activityClass;
    public final String name;

    public ActivityRoute(Class activityClass, String name) {
        this.activityClass = activityClass;
        this.name = name;
    }

    @Override
    public String getDefaultTitle() {
        // The name doubles as the title key.
        return name;
    }

    /** An intent starting the route's activity from context. */
    public Intent toIntent(Context context) {
        return new Intent(context, activityClass);
    }
}
