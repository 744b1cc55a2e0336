/*
 * Filters a list in one of three ways, chosen by kind. Kind 0 narrows a ServerListAdapter's
 * servers by name. Kind 1 narrows a ServerSettingsAdapter's territories by name or tag and
 * switches the territory screen between its list and its not-found view. Any other kind runs a
 * cursor query through an R0_2 owner. performFiltering builds the FilterResults and publishResults
 * hands them back to the same owner, casting owner by kind each time, so owner and kind must
 * agree.
 */
package serversettings

import L1.H_2
import territorylist.ServerSettingsAdapter
import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter
import binding.EmptyStateBinding as NoTerritoryFoundBinding
import app.util.disable
import app.util.makeGone as hide
import app.util.showView as show
import io.ralbetia.padamvx.userinfo.account.territory.TerritorySelectionActivity
import o.R0_2
import app.config.AppConfig
import app.contact.Territory
import java.util.Locale

class ResultFilter : Filter {
    /**
     * kind fixes the branch for the filter's lifetime; any value other than 0 or 1 takes the
     * cursor branch in every method.
     */
    constructor(adapter: H_2, kind: Int) : super() {
        this.kind = kind
        this.owner = adapter
    }

    /**
     * Only the cursor kind turns a result into text through the owner; kinds 0 and 1 fall back to
     * Filter's default conversion.
     */
    override fun convertResultToString(obj: Any): CharSequence {
        when (this.kind) {
            2 -> {
                val cursor = obj as Cursor
                return (this.owner as R0_2).c(cursor)
            }
            else -> return super.convertResultToString(obj)
        }
    }

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        when (this.kind) {
            0 -> {
                val query = charSequence.toString()
                val adapter = this.owner as ServerListAdapter
                val filtered: Any?
                if (query.length == 0) {
                    filtered = adapter.items
                } else {
                    val matches = ArrayList<AppConfig>()
                    for (server in adapter.items as ArrayList<AppConfig>) {
                        // Lowercasing with Locale.ROOT makes matching case-insensitive regardless
                        // of device locale, e.g. query "EU" matches server name "Europe-1" because
                        // both become lowercase.
                        val locale = Locale.ROOT
                        val name = server.name.lowercase(locale)
                        val lowerQuery = query.lowercase(locale)
                        if (name.contains(lowerQuery, false)) {
                            matches.add(server)
                        }
                    }
                    filtered = matches
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }
            1 -> {
                val query = charSequence.toString()
                var matches = ArrayList<Territory>()
                val adapter = this.owner as ServerSettingsAdapter
                // The count set below is what publishResults uses to choose between the list and
                // the not-found view.
                if (query.length == 0) {
                    matches.clear()
                    matches.addAll(ServerSettingsAdapter.toTerritoryList(adapter.allTerritories))
                } else {
                    matches = ArrayList()
                    // For example, query "fr" keeps a territory whose area name lacks "fr" if one
                    // of its tags is "France".
                    for (territory in ServerSettingsAdapter.toTerritoryList(adapter.allTerritories)) {
                        val locale = Locale.ROOT
                        val name = territory.geography.areaName.lowercase(locale)
                        val lowerQuery = query.lowercase(locale)
                        // a territory matches by its name or by any of its tags
                        if (name.contains(lowerQuery, false) ||
                            territory.territoryTags.any { tag ->
                                val tagLocale = Locale.ROOT
                                tag.lowercase(tagLocale).contains(query.lowercase(tagLocale), false)
                            }
                        ) {
                            matches.add(territory)
                        }
                    }
                }
                val results = FilterResults()
                results.values = matches
                results.count = matches.size
                return results
            }
            else -> {
                val adapter = this.owner as R0_2
                val query: String
                if (charSequence == null) query = "" else query = charSequence.toString()
                val searchView: View = adapter.v
                var cursor: Cursor? = null
                // The query runs only while the view read from adapter.v is visible and its window
                // is visible; otherwise the result is empty with count 0.
                if (searchView.visibility == View.VISIBLE && searchView.windowVisibility == View.VISIBLE) {
                    try {
                        cursor = adapter.g(adapter.w, query)
                        // the row count is read once; its value is not used
                        if (cursor != null) cursor.count
                    } catch (e: RuntimeException) {
                        // A RuntimeException from the query is logged and becomes an empty result
                        // instead of propagating out of the filter.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                        cursor = null
                    }
                } else {
                    cursor = null
                }
                val results = FilterResults()
                if (cursor != null) {
                    results.count = cursor.count
                    results.values = cursor
                } else {
                    results.count = 0
                    results.values = null
                }
                return results
            }
        }
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
        when (this.kind) {
            0 -> {
                // The cast requires values to be a list; if filterResults or its values is null,
                // the cast throws.
                val servers = (if (filterResults != null) filterResults.values else null) as ArrayList<AppConfig>
                val adapter = this.owner as ServerListAdapter
                adapter.filteredItems = servers
                adapter.d()
            }
            1 -> {
                val results = filterResults!!
                val adapter = this.owner as ServerSettingsAdapter
                // Zero matches hide the list, show the not-found view and disable the primary
                // button; any match hides the not-found view and shows the list.
                if (results.count == 0) {
                    val activity = adapter.activity as TerritorySelectionActivity
                    activity.binding.listView.hide()
                    val notFoundRoot: View =
                        (activity.emptyState.binding as NoTerritoryFoundBinding).root
                    notFoundRoot.visibility = View.VISIBLE
                    activity.binding.primaryButton.disable()
                } else {
                    val activity = adapter.activity as TerritorySelectionActivity
                    val notFoundRoot =
                        (activity.emptyState.binding as NoTerritoryFoundBinding).root
                    notFoundRoot.hide()
                    activity.binding.listView.show()
                }
                val territories = results.values as ArrayList<Territory>
                val territoryNames = adapter.territoryNames
                // The adapter's list is refilled in place, so anything holding that list object
                // sees the new contents before d() is called.
                territoryNames.clear()
                territoryNames.addAll(territories)
                adapter.d()
            }
            else -> {
                val client = this.owner as p1.b_2
                val currentCursor = (client as p1.a_2).n
                val values = filterResults!!.values
                // The identity check passes the cursor on only when it is non-null and not the
                // same object already read from n.
                if (values != null && values !== currentCursor) {
                    val cursor = values as Cursor
                    (client as R0_2).b(cursor)
                }
            }
        }
    }

    /**
     * This constructor leaves owner null, so owner must be assigned before any filtering, because
     * every branch casts it.
     */
    constructor() : super() {
        this.kind = 2
    }

    val kind: Int
    var owner: Any? = null
}
