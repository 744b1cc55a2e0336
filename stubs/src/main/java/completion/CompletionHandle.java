// Stand-in for a kotlinx.coroutines completion handler: told when the job it watches completes.
package completion;

public interface CompletionHandle {
    void onCompletion();
}
