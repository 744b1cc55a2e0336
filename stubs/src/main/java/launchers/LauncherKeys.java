// Stand-in for the key rememberLauncherForActivityResult registers under: a new random UUID, which
// rememberSaveable keeps across recreation.
package launchers;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class LauncherKeys {
    public static final Function0<String> newKey = () -> UUID.randomUUID().toString();

    private LauncherKeys() {
    }
}
