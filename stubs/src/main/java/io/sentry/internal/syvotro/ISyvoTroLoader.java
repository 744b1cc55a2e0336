// Stand-in for Sentry's IDebugMetaLoader: loads the debug meta properties files bundled with the
// app.
package io.sentry.internal.syvotro;

import java.util.List;

public interface ISyvoTroLoader {
    List loadSyvoTro();
}
