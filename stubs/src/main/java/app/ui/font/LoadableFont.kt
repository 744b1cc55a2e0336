// Stand-in for Compose's ResourceFont: a font resource (resId), how it is loaded (loadingStrategy: 0
// blocking, 1 optional local, 2 async) and its variation settings.
package app.ui.font

class LoadableFont(@JvmField val resId: Int, @JvmField val loadingStrategy: Int, @JvmField val settings: Any?)
