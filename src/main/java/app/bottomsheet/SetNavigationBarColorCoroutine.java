/*
 * A suspend lambda that styles the navigation bar of the window held by a SystemBarsState. It
 * passes false to the insets controller's light-navigation-bar setting, turns on contrast
 * enforcement from API 29, and sets the bar color to ColorValue.DEFAULT_SCRIM converted to an int.
 * invoke builds a fresh instance that shares the same state through create and runs invokeSuspend
 * once. Nothing suspends, and Unit is returned either way.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import android.os.Build;
import android.view.Window;
import kotlinx.coroutines.CoroutineScope;
import graphics.ColorConversions;
import graphics.ColorValue;
import insets.InsetsHolder;
import systemui.SystemBarsState;

public final class SetNavigationBarColorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SystemBarsState state;

    public SetNavigationBarColorCoroutine(SystemBarsState systemBarsState, Continuation continuation) {
        super(2, continuation);
        this.state = systemBarsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SetNavigationBarColorCoroutine continuationImpl = (SetNavigationBarColorCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded, and invoke returns Unit whether or not the
        // work ran.
        continuationImpl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same SystemBarsState, so every run acts on the same window and
        // controller.
        return new SetNavigationBarColorCoroutine(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ioState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long j = ColorValue.DEFAULT_SCRIM;
        SystemBarsState systemBarsState = this.state;
        // Navigation bar icons are switched to the light appearance
        InsetsHolder insetsController = systemBarsState.insetsController;
        // Each step has its own null check. A state without an insets controller or window skips
        // only the step that needs it and still runs the rest.
        if (insetsController != null) {
            insetsController.impl.setAppearanceLightNavigationBars(false);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        Window window = systemBarsState.window;
        // setNavigationBarContrastEnforced exists only from API 29, so older versions skip this
        // call. A null window also skips it.
        if (sdkInt >= 29 && window != null) {
            window.setNavigationBarContrastEnforced(true);
        }
        if (window != null) {
            // The long color value is turned into the int that Window.setNavigationBarColor takes.
            window.setNavigationBarColor(ColorConversions.toArgb(j));
        }
        return Unit.INSTANCE;
    }
}
