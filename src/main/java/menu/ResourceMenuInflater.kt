package menu

import android.content.Context
import android.util.Xml
import android.view.Menu
import app.localization.ResourceIds
import app.menu.MenuEntry
import org.xmlpull.v1.XmlPullParser

/**
 * Sets the titles of a menu's items again from the menu resource they came from, read through
 * this inflater's context (so through locale-aware resources when the context is one). Modes 1,
 * 5 and 9 keep the given context; every other mode keeps the application context.
 */
class ResourceMenuInflater(context: Context, mode: Int) {
    private val context: Context = when (mode) {
        1, 5, 9 -> context
        else -> context.applicationContext
    }

    /** Items of the resource that the menu does not hold are skipped. */
    fun inflate(menuRes: Int, menu: Menu) {
        val entries = mutableListOf<MenuEntry>()
        context.resources.getLayout(menuRes).use { parser ->
            val attrs = Xml.asAttributeSet(parser)
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.name == "item") {
                    // Indexes follow ResourceIds.ActionBar: item id, title, condensed title.
                    val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.ActionBar)
                    val itemId = typedArray.getResourceId(0, 0)
                    val titleRes = typedArray.getResourceId(1, 0)
                    val titleCondensedRes = typedArray.getResourceId(2, 0)
                    typedArray.recycle()
                    if (itemId != 0 && (titleRes != 0 || titleCondensedRes != 0)) {
                        entries.add(MenuEntry(itemId, titleRes, titleCondensedRes))
                    }
                }
                eventType = parser.next()
            }
        }
        for (entry in entries) {
            val item = menu.findItem(entry.itemId) ?: continue
            if (entry.titleRes != 0) {
                item.title = context.resources.getText(entry.titleRes)
            }
            if (entry.titleCondensedRes != 0) {
                item.titleCondensed = context.resources.getText(entry.titleCondensedRes)
            }
        }
    }
}
