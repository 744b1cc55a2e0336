/*
 * Converts each incoming String according to a fixed variant and forwards the result downstream.
 * Variant 0 passes the name through after telling the owner's name tracker, variant 1 emits one
 * category, and any other variant emits label chips. A configured category in the owner's store
 * overrides any categories parsed from the name.
 */
package app.billing

import app.ticker.LabelChip
import app.ticker.LabelChipGroups
import app.ticker.LabelChips
import kotlinx.coroutines.flow.FlowCollector
import model.Category
import naming.fromDisplayName

/** [variant]ごとに受け取った表示名を変換して[downstream]へ流すコレクター。 */
class LabelResolver(
    val downstream: FlowCollector<Any?>,
    val owner: CategoryViewModel,
    val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val displayName = value as String
                // Tracking happens before the emit, so it stands even if downstream throws.
                owner.nameTracker.onDisplayName(displayName)
                downstream.emit(displayName)
            }

            1 -> {
                val name = value as String
                // Falls back to the first parsed category, then to Category.Unknown when the parse
                // yields none.
                val category = owner.store.config?.settings?.category
                    ?: Category.fromDisplayName(name).firstOrNull() as Category?
                    ?: Category.Unknown
                downstream.emit(category)
            }

            else -> {
                val name = value as String
                val categories = Category.fromDisplayName(name)
                val config = owner.store.config
                // Five parsed categories give one group at indices 0–2 and another at 3–4.
                val labels: LabelChips = if (config != null) {
                    LabelChip(config.settings.category.title, icon = null)
                } else {
                    /** 先頭3件とそれ以降に分ける。 */
                    LabelChipGroups(
                        categories.map { LabelChip(it.title, icon = null) }
                            .filterIndexed { index, _ -> index < 3 },
                        categories.map { LabelChip(it.title, icon = null) }
                            .filterIndexed { index, _ -> index > 2 },
                    )
                }
                downstream.emit(labels)
            }
        }
    }
}
