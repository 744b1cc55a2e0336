/*
 * Chooses by kind. Only kind 2 is handled: it casts target to VerifyManager and hands the code on.
 * Any other kind throws IllegalStateException naming the kind, and a target of another type under
 * kind 2 throws ClassCastException.
 */
package input;

import verification.VerifyManager;

/** Hands an entered code on; kind 2 gives it to a verification's result callback. */
public final class CodeSubmitter {
    public final int kind;
    public final Object target;

    public CodeSubmitter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void submit(String code) {
        if (kind == 2) {
            ((VerifyManager) target).resultCallback.onResult(code);
            return;
        }
        throw new IllegalStateException("No code submitter of kind " + kind);
    }
}
