// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback, as far as the failure a loader
// reports (onError).
package app.emoji;

public abstract class LoaderCallback {
    public abstract void onError(Throwable error);
}
