/*
 * Wraps another MenuInflater. Each inflate lets the wrapped inflater build the menu, then has
 * PhraseMenuInflater set the item titles again for the same menu resource.
 */
package menuwrap

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import app.ui.font.PhraseMenuInflater

/**
 * Inflates menus with the given inflater, then sets their item titles again through this
 * context's resources.
 */
class ContextMenuInflater(private val context: Context, private val inflater: MenuInflater) : MenuInflater(context) {
    override fun inflate(menuRes: Int, menu: Menu) {
        inflater.inflate(menuRes, menu)
        PhraseMenuInflater(context, 5).inflateMenuTitles(menuRes, menu)
    }
}
