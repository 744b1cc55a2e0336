/*
 * Two-argument callback for EditUserFavoritesActivity whose mode picks the behaviour. Mode 0
 * dismisses the dialog and finishes the activity. Any other mode dismisses the dialog and shows
 * the received error text in a new dialog.
 */
package app.favorites;

import Db.x_2;

import Qb.e_2;

import runtime.TypeChecks;
import kotlin.jvm.internal.Lambda;

import app.model.TerritoryInfo;

import app.shared.helpers.DialogUtils;

import app.alerts.PopupDialog;

import io.ralbetia.padamvx.userinfo.account.editfavorites.EditUserFavoritesActivity;

public final class EditFavoritesCallback extends Lambda<Object> implements e_2 {
    public final int mode;
    public final PopupDialog dialog;
    public final EditUserFavoritesActivity activity;

    @Override
    public final Object C(Object obj, Object obj2) {
        switch (this.mode) {
            // The casts fail with ClassCastException unless the arguments are a TerritoryInfo and
            // a String.
            case 0:
                TerritoryInfo favorites = (TerritoryInfo) obj;
                String nothing = (String) obj2;
                TypeChecks.f(favorites, "<anonymous parameter 0>");
                TypeChecks.f(nothing, "<anonymous parameter 1>");
                this.dialog.dismiss();
                this.activity.finish();
                return x_2.a;
            default:
                // On this path the arguments must be a String error and a Number, and the activity
                // is not finished.
                String str = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.f(str, "error");
                this.dialog.dismiss();
                EditUserFavoritesActivity activity = this.activity;
                String string = activity.getString(2131886211);
                TypeChecks.e(string, "getString(...)");
                // The error text and a resource string are passed to DialogUtils.showDialog, with
                // the activity as its context.
                DialogUtils.showDialog(activity, str, null, string, null, null, 236);
                return x_2.a;
        }
    }

    public EditFavoritesCallback(PopupDialog dialog, EditUserFavoritesActivity editUserFavoritesActivity, int i) {
        super(2);
        this.mode = i;
        this.dialog = dialog;
        this.activity = editUserFavoritesActivity;
    }
}
