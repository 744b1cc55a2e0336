// Stand-in for Lottie's FileExtension: the kind of a cached animation file, by its extension.
package cache;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
