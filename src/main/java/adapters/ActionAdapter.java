/*
 * Receives a product id and stores it in TerritoryManager's field and in its preferences, then
 * runs action. The kind argument does not change this.
 */
package adapters;

import android.content.SharedPreferences;

import app.territory.TerritoryManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The current product's id, once the server gave it: it becomes the territory's product, in memory
 * and in the stored preferences, then the action runs.
 */
public final class ActionAdapter extends Lambda implements Function1 {
    public final Function0 action;

    public ActionAdapter(Function0 action, int kind) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object productId) {
        // Any Number is accepted, and intValue narrows it, so a Long beyond the Int range wraps.
        int id = ((Number) productId).intValue();
        TerritoryManager.productId = id;
        ((SharedPreferences) TerritoryManager.storage.preferences).edit().putInt("product_id", id).apply();
        // action runs after both writes, so it sees the new id, although apply() may still be
        // writing to disk.
        action.invoke();
        return Unit.INSTANCE;
    }
}
