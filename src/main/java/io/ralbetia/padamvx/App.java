package io.ralbetia.padamvx;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: keeps its context where the screens and helpers read it.
 */
public final class App extends Application {
    public static Context appContext;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        context = this;
    }
}
