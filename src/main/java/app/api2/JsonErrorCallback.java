/*
 * Forwards error results (message, integer code, optional JSON body) to a wrapped three-argument
 * callback after a non-null check on the message. Variants 5 and 6 first reset the test manager
 * obtained from ServiceLocator; every other variant passes the three values through unchanged.
 */
package app.api2;

import org.json.JSONObject;

import app.di3.ServiceLocator;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves many call sites: each site picks a variant number, and its behaviour follows
 * from the case it selects.
 */
public final class JsonErrorCallback extends Lambda implements Function3 {
    /**
     * Values 0 to 12 have their own cases; anything else, negatives included, uses the default
     * case, which forwards just like the plain cases.
     */
    public final int variant;
    /**
     * The target receives the same message, code and JSON body, with the code boxed back into an
     * Integer.
     */
    public final Function3 callback;

    public JsonErrorCallback(Function3 function3, int i) {
        // Arity 3, matching the Function3 contract.
        super(3);
        this.variant = i;
        this.callback = function3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared by every branch, so each case assigns it before the null check.
        String str;
        Function3 function3 = this.callback;
        switch (this.variant) {
            case 0:
                str = (String) obj;
                int intValue = ((Number) obj2).intValue();
                // The body is not null-checked and may be forwarded as null.
                JSONObject jSONObject = (JSONObject) obj3;
                // A null message fails here with an exception before the wrapped callback is
                // reached.
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue), jSONObject);
                return Unit.INSTANCE;
            case 1:
                str = (String) obj;
                int intValue2 = ((Number) obj2).intValue();
                JSONObject jSONObject2 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue2), jSONObject2);
                return Unit.INSTANCE;
            case 2:
                str = (String) obj;
                int intValue3 = ((Number) obj2).intValue();
                JSONObject jSONObject3 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue3), jSONObject3);
                return Unit.INSTANCE;
            case 3:
                str = (String) obj;
                int intValue4 = ((Number) obj2).intValue();
                JSONObject jSONObject4 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue4), jSONObject4);
                return Unit.INSTANCE;
            case 4:
                str = (String) obj;
                int intValue5 = ((Number) obj2).intValue();
                JSONObject jSONObject6 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue5), jSONObject6);
                return Unit.INSTANCE;
            case 5:
                str = (String) obj;
                int intValue6 = ((Number) obj2).intValue();
                JSONObject jSONObject7 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                // The instance read here is not used; only the static lookup matters.
                ServiceLocator locator = ServiceLocator.instance;
                ServiceLocator.getTestManager();
                // The reset runs before the callback, so the callback sees the test manager
                // already reset even if it throws.
                ServiceLocator.getTestManager().reset();
                function3.invoke(str, Integer.valueOf(intValue6), jSONObject7);
                return Unit.INSTANCE;
            case 6:
                str = (String) obj;
                int intValue7 = ((Number) obj2).intValue();
                JSONObject jSONObject8 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                ServiceLocator locator2 = ServiceLocator.instance;
                // The first lookup's result is discarded, and the reset is applied to the second
                // lookup.
                ServiceLocator.getTestManager();
                ServiceLocator.getTestManager().reset();
                // Same order as variant 5: reset first, then forward the unchanged values.
                function3.invoke(str, Integer.valueOf(intValue7), jSONObject8);
                return Unit.INSTANCE;
            case 7:
                str = (String) obj;
                int intValue8 = ((Number) obj2).intValue();
                JSONObject jSONObject9 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue8), jSONObject9);
                return Unit.INSTANCE;
            case 8:
                str = (String) obj;
                int intValue9 = ((Number) obj2).intValue();
                JSONObject jSONObject10 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue9), jSONObject10);
                return Unit.INSTANCE;
            case 9:
                str = (String) obj;
                int intValue10 = ((Number) obj2).intValue();
                JSONObject jSONObject11 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue10), jSONObject11);
                return Unit.INSTANCE;
            case 10:
                str = (String) obj;
                int intValue11 = ((Number) obj2).intValue();
                JSONObject jSONObject12 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue11), jSONObject12);
                return Unit.INSTANCE;
            case 11:
                str = (String) obj;
                int intValue12 = ((Number) obj2).intValue();
                JSONObject jSONObject13 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue12), jSONObject13);
                return Unit.INSTANCE;
            case 12:
                str = (String) obj;
                int intValue13 = ((Number) obj2).intValue();
                JSONObject jSONObject14 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue13), jSONObject14);
                return Unit.INSTANCE;
            default:
                // Identical to cases 0 to 4 and 7 to 12, so an unknown variant behaves like a
                // plain forwarder rather than failing.
                str = (String) obj;
                int intValue14 = ((Number) obj2).intValue();
                JSONObject jSONObject15 = (JSONObject) obj3;
                Intrinsics.checkNotNullParameter(str, "error");
                function3.invoke(str, Integer.valueOf(intValue14), jSONObject15);
                return Unit.INSTANCE;
        }
    }
}
