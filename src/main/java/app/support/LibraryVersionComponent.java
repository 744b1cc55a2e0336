/*
 * Component factory that reads the container's set of library versions and pairs it with one
 * process-wide MultiHandler in a new VersionInfo.
 */
package app.support;

import java.util.Set;

import components.Component;
import components.ComponentContainer;

public final class LibraryVersionComponent implements Component {

    public static final LibraryVersionComponent INSTANCE = new LibraryVersionComponent();

    @Override
    public final Object create(ComponentContainer container) {
        Set versions = container.getLibraryVersions();

        MultiHandler handler = MultiHandler.instance;
        // The unlocked read skips synchronisation once the handler exists, and the second read
        // under the class lock keeps two threads from each creating one.
        if (handler == null) {
            synchronized (MultiHandler.class) {
                handler = MultiHandler.instance;
                if (handler == null) {
                    // singleton MultiHandler init
                    handler = new MultiHandler(0, (byte) 0);
                    MultiHandler.instance = handler;
                }
            }
        }

        return new VersionInfo(versions, handler);
    }
}
