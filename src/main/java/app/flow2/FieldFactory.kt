/*
 * Decides per field kind whether to return a handler, using the request's mode values and the keys
 * already present, and runs a two-pass collection of one flow. Each handler is built before its
 * check so the check can read its key; a rejected one yields null. Both collection passes receive
 * the same Ref, with indexes 0 and 1, the second after mapping and dropping consecutive repeats.
 */
package app.flow2

import app.billing.ChoiceFieldHandler
import app.billing.FieldHandler
import app.billing.FieldKind
import app.billing.NumberFieldHandler
import app.billing.SelectFieldHandler
import app.billing.TextFieldHandler
import app.billing.ToggleFieldHandler
import app.fields.FieldRequest
import app.flow.FlowMapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Constructs field handlers based on parameter descriptors and capability checks.
 */
object FieldFactory {

    // Mode 3 always includes the handler, mode 2 never does;
    // any other mode includes it only when its key is already present.
    @JvmStatic
    fun createFieldHandler(
        field: FieldKind,
        existingKeys: List<String>,
        currentHasLocation: Boolean,
        request: FieldRequest
    ): FieldHandler? = when (field) {
        FieldKind.TEXT -> TextFieldHandler().takeIf {
            // Since && binds tighter than ||, this reads mode == 3 or (key present and mode != 2);
            // e.g. textMode 1 with the key listed yields the handler, textMode 2 yields null.
            request.textMode == 3 || it.key in existingKeys && request.textMode != 2
        }
        FieldKind.NUMBER -> NumberFieldHandler().takeIf {
            request.numberMode == 3 || it.key in existingKeys && request.numberMode != 2
        }
        FieldKind.CHOICE -> ChoiceFieldHandler().takeIf {
            request.choiceMode == 3 || it.key in existingKeys && request.choiceMode != 2
        }
        FieldKind.USER_SELECT -> SelectFieldHandler().takeIf {
            request.selectMode == 3 || it.key in existingKeys && request.selectMode != 2
        }
        // Reads selectMode, the same mode as USER_SELECT.
        FieldKind.LOCATION_SELECT -> SelectFieldHandler(isLocation = true).takeIf {
            request.selectMode == 3 || it.key in existingKeys && request.selectMode != 2
        }
        // Only currentHasLocation matters here; modes and existing keys are ignored.
        FieldKind.FLAG -> ToggleFieldHandler().takeIf { currentHasLocation }
        else -> null
    }

    suspend fun collectSuspend(source: Flow<Any?>) {
        val latest = Ref.ObjectRef<Any?>()

        // Collect the source once, then collect the transformed source
        source.collect(FlowMapper(LatestValueStep(latest, 0), 10))

        val merged: Flow<Any?> = source.map(ValueTransform(2, null)).distinctUntilChanged()
        merged.collect(FlowMapper(LatestValueStep(latest, 1), 25))
    }
}
