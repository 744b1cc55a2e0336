// Stand-in for AndroidX WorkManager's SerialExecutor: runs the tasks given to it one after the
// other on its executor; each task (app.input.TaskRunnable kind 8) schedules the next when it ends.
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.input.TaskRunnable;

public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new TaskRunnable(this, 8, command));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
