package io.ralbetia.padamvx;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import app.di3.ServiceLocator;

/**
 * The app's Application: keeps its context where the screens and helpers read it, and its version
 * name where the services read it (ServiceLocator.appVersion).
 */
public final class App extends Application {
    public static Context appContext;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        context = this;
        try {
            ServiceLocator.appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ServiceLocator.appVersion = null;
        }
    }
}
