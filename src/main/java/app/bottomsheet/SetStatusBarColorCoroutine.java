/*
 * A suspend lambda that colors the status bar from a captured color and an alpha held in a State.
 * On each run it reads the alpha, combines it with color through ColorValue.withAlpha, passes
 * false to the insets controller's light-status-bar setting, and sets the window's status bar
 * color. invoke makes a fresh copy through create and runs it once without suspending, returning
 * Unit.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import android.view.Window;
import kotlinx.coroutines.CoroutineScope;
import graphics.ColorConversions;
import graphics.ColorValue;
import insets.InsetsHolder;
import systemui.SystemBarsState;

public final class SetStatusBarColorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long color;
    public final SystemBarsState state;
    public final State alphaState;

    public SetStatusBarColorCoroutine(SystemBarsState systemBarsState, long j, State mutableStateHolder, Continuation continuation) {
        super(2, continuation);
        this.state = systemBarsState;
        this.color = j;
        this.alphaState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SetStatusBarColorCoroutine continuationImpl = (SetStatusBarColorCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        continuationImpl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy captures the same state, color and alphaState, so every run starts from
        // identical inputs.
        return new SetStatusBarColorCoroutine(this.state, this.color, this.alphaState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ioState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The alpha is read when the coroutine runs, not when it is created, so the latest State
        // value is used. A non-numeric value would fail this cast.
        float floatValue = ((Number) this.alphaState.getValue()).floatValue();
        long color = ColorValue.withAlpha(this.color, floatValue);
        SystemBarsState systemBarsState = this.state;
        // Status bar icons are switched to the light appearance
        InsetsHolder insetsController = systemBarsState.insetsController;
        // A missing insets controller skips only the icon appearance step, and the color is still
        // applied if a window exists.
        if (insetsController != null) {
            insetsController.impl.setAppearanceLightStatusBars(false);
        }
        Window window = systemBarsState.window;
        if (window != null) {
            // A null window leaves the status bar color untouched.
            window.setStatusBarColor(ColorConversions.toArgb(color));
        }
        return Unit.INSTANCE;
    }
}
