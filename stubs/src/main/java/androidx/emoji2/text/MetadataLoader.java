// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader: loads the emoji metadata and tells the
// callback; b is load under its minified name.
package androidx.emoji2.text;

import app.emoji.LoaderCallback;

public interface MetadataLoader {
    void load(LoaderCallback loaderCallback);

    default void b(LoaderCallback loaderCallback) {
        load(loaderCallback);
    }
}
