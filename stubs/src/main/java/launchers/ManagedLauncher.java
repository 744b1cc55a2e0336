// Stand-in for AndroidX activity-compose's ManagedActivityResultLauncher: the launcher a composable
// keeps, launching through whatever its holder registered last.
package launchers;

public final class ManagedLauncher {
    private final LauncherHolder holder;

    public ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
