/*
 * Turns a three-argument call into a two-argument call on a stored callback and always returns
 * Unit.INSTANCE. invoke() switches on the variant fixed at construction. Variant 0 treats the
 * arguments as Compose inputs and may skip the callback. Variants 1 to 28 and the default branch
 * run identical code: they cast the arguments, null-check the error and forward it with the int.
 * The third argument in those branches is cast to JSONObject but never reaches the callback. Both
 * fields are final and set once, so the branch an instance takes never changes between calls.
 */
package dordevik.panes;

import C.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import runtime.ComposeIcons;
import runtime.ComposeScope;
import runtime.Composer;

import org.json.JSONObject;

/**
 * Three-argument lambda wrapping callback. Variant 0 reads its arguments as a scope, a Composer and an
 * int flag set. Every other variant reads them as an error String, an int and a JSONObject, and
 * passes only the first two on.
 */
public final class ApiErrorWrapper extends Lambda implements Function3 {
    /**
     * Read on every invoke() call. 0 selects the Compose branch. Any other int, negative ones
     * included, selects the error-forwarding code, because cases 1 to 28 and default share one
     * body.
     */
    public final int variant;
    /**
     * Called at most once per invoke(). Whatever it returns is dropped, since every branch returns
     * the Unit held in invoke().
     */
    public final Function2 callback;

    /**
     * callback must accept (Composer, Integer) for variant 0 and (String, Integer) for every other
     * variant, since invoke() is called with those argument types.
     */
    public ApiErrorWrapper(Function2 callback, int variant) {
        // Arity 3 is recorded to match the three parameters of invoke().
        super(3);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Held once so that each branch returns the same Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        Function2 callback = this.callback;
        switch (this.variant) {
            case 0: {
                // The casts run before any check. A p1 that is not a w_2, a p2 that is not a
                // Composer or a p3 that is not a Number throws ClassCastException. A null p3
                // throws NullPointerException at intValue(). A null p1 passes the cast and is
                // caught by the check below.
                w_2 scope = (w_2) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();
                // p1 is checked under the name "$this$StripeImage" before the flag test.
                Intrinsics.checkNotNullParameter(scope, "$this$StripeImage");
                // 81 covers bits 0, 4 and 6. The test holds when only bit 4 of those is set and
                // getSkipping() returns true, and then skipToGroupEnd() runs instead of the
                // callback. For example, i = 16 or 18 qualifies, but i = 17 does not.
                if ((i & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ComposeScope composeScope = ComposeIcons.INSTANCE;
                // The callback receives the constant 6, not i, so the callee is given the same
                // value whenever it runs, whatever flags arrive.
                callback.invoke(composer, 6);
                return unit;
            }
            case 1: {
                // p1 must be a String or null. A null passes the cast and is rejected by the check
                // two lines down.
                String error = (String) p1;
                // Any Number works here, because intValue() truncates or wraps. A Double 2.9 gives
                // 2, and a Long 4294967297L gives 1.
                int intValue = ((Number) p2).intValue();
                // A p3 that is not a JSONObject throws ClassCastException even though json is
                // never passed on. Null is accepted.
                JSONObject json = (JSONObject) p3;
                // error is checked under the name "error" before callback runs.
                Intrinsics.checkNotNullParameter(error, "error");
                // The int is boxed to Integer for the Function2 call, so the callback sees
                // (String, Integer).
                callback.invoke(error, intValue);
                return unit;
            }
            // Same body as case 1. The variant number only separates callers, not behaviour.
            case 2: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                // The null check follows all three casts. So a call with a null error and a third
                // argument of the wrong type fails on the cast first.
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 3: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 4: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 5: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 6: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 7: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 8: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            // As in every case from 1 to 28, the int from p2 reaches the callback unchanged after
            // intValue(). For example, Integer 404 arrives as 404.
            case 9: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 10: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 11: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 12: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 13: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 14: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 15: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 16: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 17: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 18: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 19: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 20: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 21: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            // A variant gets its own behaviour only through a case with a distinct body, since
            // unmatched variants fall to default, which repeats this body.
            case 22: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 23: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 24: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 25: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 26: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 27: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            case 28: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
            // Reached for any variant above 28 or below 0, for example 29 or -1, with the same
            // handling as cases 1 to 28.
            default: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke(error, intValue);
                return unit;
            }
        }
    }
}
