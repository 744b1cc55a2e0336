// Stand-in for the runnable Google Maps Android Utils' MarkerManager posts to set itself as the
// map's listener (kind 3). The map here (cardform.CreditCardFormView) takes no listeners, so there
// is nothing to set.
package tasks;

public final class TaskRunnable implements Runnable {
    public TaskRunnable(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
