// Stand-in for Compose's ProduceStateScope: the state a producer coroutine writes its values into.
package app.core

open class FlowScope(override var value: Any? = null) : ComposeFrame
