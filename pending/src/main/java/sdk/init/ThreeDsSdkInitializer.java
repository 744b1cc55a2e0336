/*
 * Builds an SDK session from an Android Context and exposes its result store, payments client and
 * HostScreen. One ClientConfig, set to LIVE or TEST by isReleaseBuild, is shared by the wrapper,
 * the presenter and the paymentsClient field. Two PaginatedList holders carry the device SDK_INT
 * and the app version code, and the second also feeds a SdkVersionCheck launched on a workContext
 * scope. A SignUpPresenter takes every collaborator and sits, with the wrapper and a fixed tag, in
 * a HostScreen.
 */
package sdk.init;

import paging.PaginatedList;

import core.Failure;

import menu.PhraseMenuInflater;

import session.SdkContext;

import coroutines.WorkContext;

import checks.TypeChecks;

import signup.SignUpPresenter;

import results.Checks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.cache2.MemoryCacheHolder;
import app.error.Environment;
import app.error.ResultStore;

import app.localization.HostScreen;

import scope.Coroutines;

import collect.ResultCollector;
import collect.SdkVersionCheck;

import client.ClientConfig;
import client.PaymentsClient;

import wrapper.ClientWrapper;

import io.sentry.T0_2;

public final class ThreeDsSdkInitializer {

    public final ResultStore resultStore;
    public final PaymentsClient paymentsClient;
    public final HostScreen sdkSession;

    public ThreeDsSdkInitializer(Context context, boolean isReleaseBuild, WorkContext workContext) throws PackageManager.NameNotFoundException {
        MemoryCacheHolder memoryCache = MemoryCacheHolder.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        TypeChecks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // The environment is chosen once here and baked into the ClientConfig: true gives LIVE,
        // false gives TEST.
        Environment environment = isReleaseBuild ? Environment.LIVE : Environment.TEST;
        ClientConfig clientProfile = new ClientConfig(applicationContext, null, null, environment, 246);
        ClientWrapper clientWrapper = new ClientWrapper(clientProfile);
        PhraseMenuInflater phraseMenuInflater = new PhraseMenuInflater(context, 7);
        ResultCollector resultCollector = new ResultCollector();
        ResultStore resultStore = new ResultStore();
        Context applicationContext2 = context.getApplicationContext();
        TypeChecks.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        T0_2 errorTracker = new T0_2(applicationContext2, phraseMenuInflater);
        int sdkInt = Build.VERSION.SDK_INT;
        // This holder carries the device API level with the PhraseMenuInflater as provider; on an
        // API 33 device its version is 33.
        PaginatedList paginatedList = new PaginatedList();
        paginatedList.version = sdkInt;
        paginatedList.provider = phraseMenuInflater;

        // app version code, or -1 when it can't be read
        Object obj;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            obj = Integer.valueOf(packageInfo.versionCode);
        } catch (Throwable exception) {
            obj = Checks.createFailure(exception);
        }
        // createFailure turns any Throwable from the lookup, such as NameNotFoundException, into a
        // Failure, which maps to -1; a readable versionCode of 42 passes through as 42.
        Integer version = (Integer) (obj instanceof Failure ? -1 : obj);
        SdkContext sdkContext = new SdkContext(context, version.intValue(), workContext);
        PaginatedList paginatedList1 = new PaginatedList();
        paginatedList1.provider = sdkContext;
        paginatedList1.version = version.intValue();
        // The version-check job gets the holder with the app version code and SdkContext, not the
        // SDK_INT holder built above.
        Coroutines.launch(Coroutines.scopeOf(workContext), null, 0, new SdkVersionCheck(paginatedList1, null), 3);
        SignUpPresenter signUpPresenter = new SignUpPresenter(errorTracker, paginatedList, resultCollector, clientWrapper, paginatedList1, resultStore, clientProfile, workContext);
        HostScreen sdkSession = new HostScreen();
        sdkSession.presenter = signUpPresenter;
        sdkSession.wrapper = clientWrapper;
        sdkSession.tag = "3DS_LOA_SDK_STIN_020100_00142";
        // The collector is started only after the presenter that holds it has been built.
        resultCollector.start();
        TypeChecks.checkNotNullExpressionValue(context.getApplicationContext(), "context.applicationContext");
        this.resultStore = resultStore;
        this.paymentsClient = clientProfile;
        this.sdkSession = sdkSession;
    }
}
