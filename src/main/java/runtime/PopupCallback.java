/*
 * A no-argument callback whose l() does the work chosen by kind on target. Only kind 13 does
 * anything: it records in preferences that the fixed-lines popup has been shown. Every call
 * returns Unit.
 */
package runtime;

import android.content.SharedPreferences;

import app2.ShownEventsStore;

import popups.PopUpManager;

import kotlin.Unit;

/**
 * The button actions of the app's informational popups: kind 13, on the fixed-lines-only search
 * popup, keeps it from showing again.
 */
public final class PopupCallback implements Qb.a_2 {
    private final int kind;
    private final Object target;

    public PopupCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object l() {
        if (kind == 13) {
            // For kind 13, target must be a PopUpManager whose storage is a ShownEventsStore, or
            // the casts throw.
            ShownEventsStore storage = (ShownEventsStore) ((PopUpManager) target).storage;
            ((SharedPreferences) storage.preferences).edit().putBoolean("only_fixed_lines_popup", true).apply();
        }
        return Unit.INSTANCE;
    }
}
