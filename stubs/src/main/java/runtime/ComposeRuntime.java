// Stand-in for Compose runtime helpers under the name the ellipsis text code calls: the composer's
// companion (scope) and the restart flags, as runtime.ComposeIcons has them.
package runtime;

public final class ComposeRuntime {
    /** The runtime's companion, read where the code only needs it. */
    public static final ComposeScope scope = ComposeIcons.INSTANCE;

    private ComposeRuntime() {
    }

    public static int updateChangedFlags(int flags) {
        return ComposeIcons.updateChangedFlags(flags);
    }
}
