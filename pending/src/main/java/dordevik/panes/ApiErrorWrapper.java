package dordevik.panes;

import C.w_2;

import Db.x_2;

import O.V_2;
import O.u_2;
import O.v_2;

import org.json.JSONObject;

/**
 * Three-argument lambda wrapping callback. Variant 0 reads its arguments as a scope, a u_2 and an
 * int flag set. Every other variant reads them as an error String, an int and a JSONObject, and
 * passes only the first two on.
 */
public final class ApiErrorWrapper extends Rb.l_2 implements Qb.f_2 {
    public final int variant;
    public final Qb.e_2 callback;

    /**
     * callback must accept (u_2, Integer) for variant 0 and (String, Integer) for every other
     * variant, since C() is called with those argument types.
     */
    public ApiErrorWrapper(Qb.e_2 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
        super(3);
    }

    /**
     * p2 must be a Number in every branch. p1 and p3 must match the variant's types, or the cast
     * throws ClassCastException.
     */
    @Override
    public final Object y(Object p1, Object p2, Object p3) {
        x_2 unit = x_2.a;
        Qb.e_2 callback = this.callback;
        switch (this.variant) {
            case 0: {
                w_2 scope = (w_2) p1;
                u_2 composer = (u_2) p2;
                int i = ((Number) p3).intValue();
                // p1 goes to Rb.k_2.f under the name "$this$StripeImage" before the flag test.
                Rb.k_2.f(scope, "$this$StripeImage");
                // 81 covers bits 0, 4 and 6. The test holds when only bit 4 of those is set and
                // x() returns true, and then P() runs instead of the callback. For example, i = 16
                // or 18 qualifies, but i = 17 does not.
                if ((i & 81) == 16 && composer.x()) {
                    composer.P();
                    return unit;
                }
                V_2 composeScope = v_2.a;
                // The fixed value 6 is passed whatever i was.
                callback.C(composer, 6);
                return unit;
            }
            // Variants 1 to 28 and the default are identical, so the number changes nothing in
            // behaviour.
            case 1: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                // p3 must be a JSONObject or null. Only error and the int reach callback.
                JSONObject json = (JSONObject) p3;
                // error goes through Rb.k_2.f under the name "error" before callback runs.
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 2: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 3: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 4: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 5: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 6: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 7: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 8: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 9: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 10: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 11: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 12: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 13: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 14: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 15: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 16: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 17: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 18: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 19: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 20: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 21: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 22: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 23: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 24: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 25: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 26: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 27: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            case 28: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
            // Any variant above 28, or a negative one, also forwards error and the int unchanged.
            default: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                JSONObject json = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                callback.C(error, intValue);
                return unit;
            }
        }
    }
}
