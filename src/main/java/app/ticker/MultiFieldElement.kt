/*
 * Subclasses supply all behaviour: raw values come in as a key-to-text map, and values and field
 * identifiers go out as flows; identifier may be null.
 */
package app.ticker

import kotlinx.coroutines.flow.Flow

/** A form element made of several fields, driven by one controller. */
abstract class MultiFieldElement(@JvmField val identifier: FieldIdentifier?) {
    abstract fun setRawValue(rawValuesMap: Map<String, String?>)

    abstract fun controller(): FieldController

    /** The fields' values, each paired with the identifier it is sent under. */
    abstract fun formFieldValueFlow(): Flow<List<Any?>>

    abstract fun textFieldIdentifiers(): Flow<List<FieldIdentifier>>
}
