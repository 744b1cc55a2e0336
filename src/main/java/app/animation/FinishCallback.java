/*
 * Runnable that finishes its TransitionHolder owner when run; both switch branches call
 * owner.finish(), so the stored kind value does not change what happens.
 */
package app.animation;

public final class FinishCallback implements Runnable {
    public final int kind;
    public final TransitionHolder owner;

    public FinishCallback(TransitionHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.finish();
                return;
            default:
                owner.finish();
                return;
        }
    }
}
