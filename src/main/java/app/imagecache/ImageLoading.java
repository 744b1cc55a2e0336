package app.imagecache;

/** The state of an image that is still being looked up or fetched. */
public final class ImageLoading extends ImageState {
    public static final ImageLoading INSTANCE = new ImageLoading();

    private ImageLoading() {
    }
}
