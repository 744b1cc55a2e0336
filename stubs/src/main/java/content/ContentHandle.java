// Stand-in for a Compose content job's completion handler: told when the job completes.
package content;

public interface ContentHandle {
    void onCompletion();
}
