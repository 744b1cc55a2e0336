/*
 * Turns a set of LibraryVersion entries into one space-separated line of text at construction and
 * keeps that text alongside a MultiHandler.
 */
package app.support;

import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {

    public final String versionList;
    public final MultiHandler extra;

    public VersionInfo(Set libraryVersions, MultiHandler extra) {
        this.versionList = formatVersions(libraryVersions);
        this.extra = extra;
    }

    /**
     * Each entry becomes name/version, joined by single spaces in the set's iteration order; names
     * "a" with "1" and "b" with "2" give "a/1 b/2", and an empty set gives an empty string. Any
     * element that is not a LibraryVersion fails at the cast.
     */
    public static String formatVersions(Set libraryVersions) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = libraryVersions.iterator();

        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            stringBuilder.append(libraryVersion.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.version);
            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }

        return stringBuilder.toString();
    }
}
