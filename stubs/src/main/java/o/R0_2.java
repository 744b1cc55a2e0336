// Stand-in for AppCompat's SearchView SuggestionsAdapter (minified name): v the search view, w its
// searchable, c() the query text of a suggestion row, g() the suggestions the searchable's content
// provider gives for a query.
package o;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import p1.a_2;

public class R0_2 extends a_2 {
    public View v;
    public SearchableInfo w;

    public CharSequence c(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        // Only the query column is read; AppCompat falls back to the intent data or first text
        // column when the searchable asks for query rewriting.
        int column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
        return column == -1 ? null : cursor.getString(column);
    }

    public Cursor g(SearchableInfo searchable, String query) {
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(searchable.getSuggestAuthority()).query("").fragment("");
        String path = searchable.getSuggestPath();
        if (path != null) {
            uri.appendEncodedPath(path);
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] args = null;
        if (selection != null) {
            args = new String[] {query};
        } else {
            uri.appendPath(query);
        }
        uri.appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, "50");
        return v.getContext().getContentResolver().query(uri.build(), null, selection, args, null);
    }
}
