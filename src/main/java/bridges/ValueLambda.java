/*
 * A one-argument function whose id picks its behaviour. Id 17 registers a disposal on the
 * DisposableScope it is given; the disposal passes the stored WebView to whichever function
 * target's state holds at that moment. Any other id forwards the argument to target only when it
 * is not equal to value.
 */
package bridges;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Effects;

/**
 * Two one-argument blocks of a_2: id 5 is the change handler of the FieldValue text field, which
 * passes a new value on only when it differs from the shown one; id 17 is the disposable effect of
 * the WebView, whose disposal hands the view to the latest onDispose.
 */
public final class ValueLambda implements Function1<Object, Object> {
    private final Object value;
    private final int id;
    private final Object target;

    public ValueLambda(Object value, int id, Object target) {
        this.value = value;
        this.id = id;
        this.target = target;
    }

    @Override
    public Object invoke(Object argument) {
        if (id == 17) {
            MutableState onDispose = (MutableState) target;
            WebView webView = (WebView) value;
            return ((Effects.DisposableScope) argument).onDispose(() -> {
                ((Function1) onDispose.getValue()).invoke(webView);
                return Unit.INSTANCE;
            });
        }
        // value is fixed at construction, so every call compares against that one value. For
        // example, with value "ab", the argument "abc" is passed on and "ab" is not.
        if (!value.equals(argument)) {
            ((Function1) target).invoke(argument);
        }
        return Unit.INSTANCE;
    }
}
