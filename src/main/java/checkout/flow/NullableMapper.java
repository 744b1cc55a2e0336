/*
 * Maps an optional b0_2 value: CONSTANT_NULL discards its input and returns null, while CONVERTER
 * returns null for null and otherwise b0_2.a(value, false). Both shared instances have arity 1,
 * and a non-b0_2 argument fails the cast in either mode.
 */
package checkout.flow;

import X7.b0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullableMapper extends Lambda implements Function1 {
    public static final NullableMapper CONSTANT_NULL;
    public static final NullableMapper CONVERTER;
    public final int mode;

    static {
        CONSTANT_NULL = new NullableMapper(1, 0);
        CONVERTER = new NullableMapper(1, 1);
    }

    public NullableMapper(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                b0_2 ignored = (b0_2) obj;
                return null;
            default:
                b0_2 value = (b0_2) obj;
                return value != null ? b0_2.a(value, false) : null;
        }
    }
}
