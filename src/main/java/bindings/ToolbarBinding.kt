package bindings

import androidx.appcompat.widget.Toolbar

/** The views of the toolbar layout ([kind] 6: the toolbar is the layout's root). */
class ToolbarBinding(val kind: Int, val root: Toolbar, val toolbar: Toolbar)
