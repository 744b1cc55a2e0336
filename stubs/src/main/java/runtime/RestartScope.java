// Stand-in for Compose's restart scope: what endRestartGroup gives back, holding the block that
// would run the composable again.
package runtime;

import kotlin.jvm.functions.Function2;

public class RestartScope {
    public Function2 block;
}
