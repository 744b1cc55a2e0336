/*
 * A dialog click listener keyed by kind. Only kind 2 acts: it selects territoryKey through
 * TerritoryManager, then invokes completion. Other kinds, and the which argument, are ignored.
 */
package location;

import android.content.DialogInterface;

import app.territory.TerritoryManager;

import kotlin.jvm.functions.Function0;

/**
 * Button of the main screen's deep link dialog, told apart by kind: 2 moves to the link's
 * territory, then goes on with the link.
 */
public final class Location2 implements DialogInterface.OnClickListener {
    public final String territoryKey;
    public final int kind;
    public final Function0 completion;

    public Location2(String territoryKey, int kind, Function0 completion) {
        this.territoryKey = territoryKey;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            // The territory is selected first, so completion runs only after selectTerritory
            // returns.
            TerritoryManager.selectTerritory(territoryKey);
            completion.invoke();
        }
    }
}
