package menuwrap

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import menu.ResourceMenuInflater

/**
 * Inflates menus with the given inflater, then sets their item titles again through this
 * context's resources.
 */
class ContextMenuInflater(private val context: Context, private val inflater: MenuInflater) : MenuInflater(context) {
    override fun inflate(menuRes: Int, menu: Menu) {
        inflater.inflate(menuRes, menu)
        ResourceMenuInflater(context, 5).inflate(menuRes, menu)
    }
}
