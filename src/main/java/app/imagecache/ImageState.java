/*
 * Common base for image states: EmptyState supplies the loading and empty values, and
 * SuccessState2 carries a painter.
 */
package app.imagecache;

public abstract class ImageState {
}
