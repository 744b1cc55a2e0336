package app.imagecache;

/** The state of an image that is not cached or could not be fetched, with the reason. */
public final class FailedImage extends ImageState {
    public final Throwable error;

    public FailedImage(Throwable error) {
        this.error = error;
    }
}
