/*
 * Holds one shared Json instance, built with JsonConfigurator so that unknown keys are ignored.
 */
package address;

import kotlinx.serialization.json.Json;

public abstract class AddressJson {
    public static final Json json = kotlinx.serialization.json.JsonKt.Json(Json.Default, JsonConfigurator.INSTANCE);
}
