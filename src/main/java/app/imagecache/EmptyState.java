/*
 * Two distinct ImageState singletons, LOADING and EMPTY. equals is not overridden, so they are
 * told apart by identity only.
 */
package app.imagecache;

public final class EmptyState extends ImageState {
    public static final EmptyState LOADING = new EmptyState();
    public static final EmptyState EMPTY = new EmptyState();
}
