// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader: what loads the emoji metadata and tells the
// callback it is given.
package androidx.emoji2.text;

import app.emoji.LoaderCallback;

public interface MetadataLoader {
    void load(LoaderCallback callback);
}
