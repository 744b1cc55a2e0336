// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback: told when the emoji metadata has
// loaded (onLoaded, with the metadata) or could not be (onError).
package app.emoji

abstract class LoaderCallback {
    abstract fun onLoaded(metadata: Any?)

    abstract fun onError(error: Throwable?)
}
