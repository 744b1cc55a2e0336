/*
 * Value key pairing a resource id with the theme it is resolved against; ResourceCache uses it as
 * its key type.
 */
package app.theme.cache;

import runtime.TypeChecks;
import text.ToStringHelper;

import android.content.res.Resources;

public final class ThemedResourceKey {
    public final int resourceId;
    public final Resources.Theme theme;

    public ThemedResourceKey(int i, Resources.Theme theme) {
        this.theme = theme;
        this.resourceId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ThemedResourceKey themedResourceKey = obj instanceof ThemedResourceKey ? (ThemedResourceKey) obj : null;
        if (themedResourceKey == null) {
            return false;
        }
        // Matches only when the themes are equal and the ids are identical.
        if (TypeChecks.areEqual(this.theme, themedResourceKey.theme) && this.resourceId == themedResourceKey.resourceId) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the theme hash times 31 plus the id; for example, theme hash 3 and id 7 give
        // 100. A null theme throws here.
        return Integer.hashCode(this.resourceId) + (this.theme.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        return ToStringHelper.appendAndClose(sb, this.resourceId, ')');
    }
}
