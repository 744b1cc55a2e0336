/*
 * Keeps two flows in step: text with the raw string and entry with the FormFieldEntry that
 * isComplete derives from it.
 */
package app.billing

import app.ticker.FormFieldEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The text of one card field and its value as the form sends it; [isComplete] says when the text
 * is a whole value.
 */
open class CardTextController(initialText: String?, private val isComplete: (String) -> Boolean) {
    @JvmField
    val text = MutableStateFlow(initialText.orEmpty())

    /**
     * Seeded from the initial text, so the first entry collected already reflects it.
     */
    private val entry = MutableStateFlow(entryOf(text.value))

    val fieldValueState: StateFlow<FormFieldEntry> get() = entry

    fun formFieldValue(): Flow<FormFieldEntry> = entry

    fun onValueChange(value: String) {
        // Writing text directly leaves entry behind; this is the only path that updates both.
        text.value = value
        entry.value = entryOf(value)
    }

    private fun entryOf(value: String) = FormFieldEntry(value, isComplete(value))
}
