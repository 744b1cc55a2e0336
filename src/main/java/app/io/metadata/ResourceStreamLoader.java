/*
 * Opens a classpath resource with the path resolved against this class, as
 * Class.getResourceAsStream does; when the resource is absent it logs a warning and returns null
 * rather than throwing.
 */
package app.io.metadata;

import I8.b_2;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceStreamLoader implements b_2 {
    public static final Logger logger = Logger.getLogger(ResourceStreamLoader.class.getName());

    @Override
    public InputStream d(String path) {
        InputStream stream = ResourceStreamLoader.class.getResourceAsStream(path);
        if (stream == null) {
            logger.log(Level.WARNING, "File " + path + " not found");
        }
        return stream;
    }
}
