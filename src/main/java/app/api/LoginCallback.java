package app.api;

import android.app.Activity;

import app.api2.RequirementsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What runs once a request or a dialog is done, picked by kind: 2 tells the requirements
 * repository's subscribers that its requirements are loaded, 26 closes the screen the dialog was
 * shown over.
 */
public final class LoginCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public LoginCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                ((RequirementsRepository) target).subscribers.onStop();
                return Unit.INSTANCE;
            case 26:
                ((Activity) target).finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No action of kind " + kind);
        }
    }
}
