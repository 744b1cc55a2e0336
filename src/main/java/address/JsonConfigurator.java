/*
 * A builder lambda for kotlinx Json that turns on ignoreUnknownKeys, so decoding address JSON that
 * carries extra properties does not fail. AddressJson passes this singleton to the Json factory.
 */
package address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigurator extends Lambda implements Function1 {
    public static final JsonConfigurator INSTANCE = new JsonConfigurator(1);

    public JsonConfigurator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
