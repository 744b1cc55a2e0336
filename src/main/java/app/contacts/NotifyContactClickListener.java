/*
 * A row's menu either opens the edit screen with that contact's details or deletes the contact
 * through the API. Both actions depend on the row's listener being an EditUserContactActivity,
 * which is used to start the screen, show the loading dialog and toast, and reload the list.
 */
package app.contacts;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import app.alerts.PopupDialog;
import app.di3.ServiceLocator;
import app.model.EmergencyContact;
import app.model.UserProfile;
import app.reservation.HttpMethod;
import app.shared.helpers.DialogUtils;

import io.ralbetia.padamvx.userinfo.account.editcontacts.EditUserContactActivity;
import io.ralbetia.padamvx.userinfo.account.editcontacts.editusernotifycontact.EditUserNotifyContactActivity;

import java.util.HashMap;

/**
 * The menu of a notify contact's row (its item click listener). Edit (item 0x7f0903b9) opens the
 * contact's form filled with its name, e-mail and id, numbered after its row; delete removes the
 * contact from the customer's contacts, and once the server has done it the list is loaded again
 * (a refusal shows its message).
 */
public final class NotifyContactClickListener implements MenuItem.OnMenuItemClickListener {
    public final NotifyContactHolder holder;
    public final EmergencyContact contact;
    public final int position;

    public NotifyContactClickListener(NotifyContactHolder holder, EmergencyContact contact, int position) {
        this.holder = holder;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The cast throws ClassCastException if the row's listener is any other
        // NotifyContactListener.
        EditUserContactActivity activity = (EditUserContactActivity) holder.listener;
        // Every item other than edit goes on to the delete request below.
        if (item.getItemId() == 2131297209) {
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("extra-notify-contact-name", contact.getName());
            extras.put("extra-notify-contact-email", contact.getEmail());
            extras.put("extra-notify-contact-uuid", contact.getContactId());
            // Rows are numbered from 1, so the row at position 0 is sent as 1.
            extras.put("extra-notify-contact-count-id", position + 1);
            activity.startActivity(new Intent(activity, EditUserNotifyContactActivity.class).putExtra("extra-hashmap", extras));
            return true;
        }
        PopupDialog dialog = DialogUtils.createLoadingDialog(activity);
        // This builds "customers/<profile uuid>/contacts/<contact id>/" from the session's
        // profile, which is cast to UserProfile.
        String path = String.format("customers/%s/contacts/%s/", ((UserProfile) ServiceLocator.currentSession).getUuid(), contact.getContactId());
        ServiceLocator.getApi().request(HttpMethod.DELETE, path, null, null, true, result -> {
            dialog.dismiss();
            // Reloading fetches the list again, so the deleted row goes away only after the server
            // has confirmed the delete.
            activity.loadContacts(null);
            return null;
        }, (message, code, json) -> {
            dialog.dismiss();
            // The refusal's message is shown as text, and a null message appears as "null".
            Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_LONG).show();
            return null;
        });
        return true;
    }
}
