/*
 * Runs one of two kinds of work as a Callable, chosen by which constructor was used. Kind 0
 * invokes a stored action and turns any thrown error into a failure value. It then pushes the
 * result into a completer and returns it wrapped in an Outcome. Kind 1 hands its stored task to
 * the dispatcher.
 */
package app.localization;

import core.Failure;
import core.Outcome;

import functions.Action;

import support.Checks;

import app.dispatch.TaskLambda;

import tasks.Request;
import tasks.Task;

import coroutines.Completer;
import coroutines.LayoutDirections;

import work.Dispatcher;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    /**
     * 0 when built from a lambda and completer, 1 when built from a task; any value other than 0
     * takes the dispatcher path in call().
     */
    public final int kind;
    public final Object supplier;
    public final Object completer;

    public TaskCallable(Task task) {
        this.kind = 1;
        this.supplier = task;
        this.completer = null;
    }

    public TaskCallable(TaskLambda taskLambda, Completer completer) {
        this.kind = 0;
        this.supplier = taskLambda;
        this.completer = completer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Throwable error;
        switch (this.kind) {
            case 0:
                Object value;
                try {
                    value = ((Action) this.supplier).invoke();
                } catch (Throwable e) {
                    // A throw from the action is not propagated but becomes a failure value, so
                    // the completer and the caller still get a result.
                    value = Checks.createFailure(e);
                }
                Completer completer = (Completer) this.completer;
                boolean failed = value instanceof Failure;
                if ((error = Outcome.exceptionOrNull(value)) != null) {
                    // getClass() only forces a NullPointerException if no completer is present.
                    // The completer is resumed only while its state is a LayoutDirections, and a
                    // failure resumes it with a fresh failure built from the extracted error.
                    completer.getClass();
                    if (completer.state.get(completer) instanceof LayoutDirections) {
                        completer.resume(Checks.createFailure(error));
                    }
                }
                if (!failed) {
                    completer.getClass();
                    if (completer.state.get(completer) instanceof LayoutDirections) {
                        completer.resume(value);
                    }
                }
                return new Outcome(value);
            default:
                // Passes the stored supplier and completer fields, with true, to
                // Dispatcher.dispatch and returns its result unchanged.
                return Dispatcher.dispatch((Request) this.supplier, (String) this.completer, true);
        }
    }
}
