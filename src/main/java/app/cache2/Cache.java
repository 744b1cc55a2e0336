package app.cache2;

/** An image cache. */
public interface Cache {
}
