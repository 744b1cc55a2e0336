/*
 * Value pair of library name and version; two instances are equal when both strings match, and the
 * hash and text form are built from the same two fields.
 */
package app.support;

import textutil.StringUtils;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            // Both fields are dereferenced here and in hashCode, so neither may be null.
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Xor-then-multiply by 1000003 mixes both fields in order, so swapping name and version
        // generally changes the hash.
        int hash = 1000003;
        hash ^= libraryName.hashCode();
        hash *= 1000003;
        hash ^= version.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return StringUtils.buildString(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
