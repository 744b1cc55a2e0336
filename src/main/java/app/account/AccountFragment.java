/*
 * Shows the signed-in customer's name and email above a column of edit rows built from two
 * parallel arrays. onCreateView inflates the layout. onViewCreated then adds one row per tag, with
 * its title and a click listener. I0 reloads the customer and refills the name and email each time
 * it runs. A click on a row hands a binding of that row, together with this fragment, to an
 * AccountEditHolder.
 */
package app.account;

import accountedit.AccountEditHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di3.ServiceLocator;
import app.model.UserProfile;
import app.navigation.BaseFragment;
import app.payment.ui.ViewClickListener;

import androidx.viewbinding.ViewBinding;

/**
 * The customer's account: name and email, then one row per thing the customer can edit, each
 * opening its edit screen (the row's tag says which).
 */
public final class AccountFragment extends BaseFragment {
    // The row tags, in the order the rows show, with their titles.
    public static final String[] ROW_TAGS = {"tag-edit-info", "tag-edit-phone", "tag-edit-password", "tag-edit-favorite",
            "tag-edit-notifications", "tag-edit-contact", "tag-edit-data"};
    /**
     * ROW_TITLES must stay index-aligned with ROW_TAGS and be at least as long. onViewCreated
     * reads both arrays with the same index, up to ROW_TAGS.length, so a missing title throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ROW_TITLES = {
            io.ralbetia.padamvx.R.string.account_edit_info,
            io.ralbetia.padamvx.R.string.account_edit_phone,
            io.ralbetia.padamvx.R.string.account_edit_password,
            io.ralbetia.padamvx.R.string.account_edit_favorite,
            io.ralbetia.padamvx.R.string.account_edit_notifications,
            io.ralbetia.padamvx.R.string.account_edit_contact,
            io.ralbetia.padamvx.R.string.account_edit_data};

    /**
     * Null until I0 first runs; after that it is replaced on every run.
     */
    public UserProfile mCustomer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(io.ralbetia.padamvx.R.layout.fragment_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayout rows = view.findViewById(io.ralbetia.padamvx.R.id.account_rows);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (int i = 0; i < ROW_TAGS.length; i++) {
            // attachToRoot is false, so the row takes the column's layout params but joins it only
            // through the addView call below.
            View row = inflater.inflate(io.ralbetia.padamvx.R.layout.item_account_edit, rows, false);
            ((TextView) row.findViewById(io.ralbetia.padamvx.R.id.account_edit_title)).setText(ROW_TITLES[i]);
            row.setTag(ROW_TAGS[i]);
            // The binding returns this row as its root, so each holder works with its own row
            // only.
            ViewBinding binding = () -> row;
            row.setOnClickListener(new ViewClickListener(12, new AccountEditHolder(binding, this)));
            rows.addView(row);
        }
    }

    /** The customer's details are read again each time the screen shows, as an edit may have changed them. */
    @Override
    public void I0() {
        super.I0();
        // A session that is not a UserProfile, including a null one, yields a new empty
        // UserProfile, so mCustomer is never null after this line.
        this.mCustomer = ServiceLocator.currentSession instanceof UserProfile ? (UserProfile) ServiceLocator.currentSession : new UserProfile();
        View view = R0();
        ((TextView) view.findViewById(io.ralbetia.padamvx.R.id.account_name)).setText(this.mCustomer.getFirstName() + " " + this.mCustomer.getLastName());
        ((TextView) view.findViewById(io.ralbetia.padamvx.R.id.account_email)).setText(this.mCustomer.getEmail());
    }
}
