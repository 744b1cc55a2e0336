package app.billing

import app.ticker.Candidate
import app.ticker.Item
import app.ticker.TypeSource
import sources.SourceSet

/** 有効なときだけ[Item]の現在の候補を返し、それ以外はnullを返す。 */
val candidateWhenEnabled: suspend (Boolean, Item) -> Candidate? = { enabled, item ->
    val candidate = item.currentCandidate()
    if (candidate != null && enabled) candidate else null
}

/** [Item.complete]にフラグを渡した結果を返す。 */
val completeItem: suspend (Item, Boolean) -> Any? = { item, onDeadline ->
    item.complete(onDeadline)
}

/** 各ソースのストリームを配列にまとめて[SourceSet]を作る。 */
val sourceSetOf: suspend (List<TypeSource>, Boolean) -> SourceSet = { sources, isCompleted ->
    val elements = sources.map { it.stream() }.toList().toTypedArray()
    SourceSet(elements, isCompleted)
}
