package io.sentry.hints;

/**
 * One of the app's multi-purpose companion objects; kind says which one it stands for (1: the
 * image format lookup of app.imagecache.ImageFormat).
 */
public final class j implements h_2 {
    public final int kind;

    public j(int kind) {
        this.kind = kind;
    }
}
