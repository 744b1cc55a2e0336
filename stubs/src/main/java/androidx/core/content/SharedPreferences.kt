// Stand-in for AndroidX Core KTX's SharedPreferences.edit: runs the edits on an editor, then
// applies them (or commits them when asked).
package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
