/*
 * Manages a list of server entries: shows a count in the action bar, filters through a search
 * view, and opens add and edit dialogs. onCreate inflates the main layout and a separate
 * add-server form, checks each required child view in order, and throws naming the first one
 * missing. It then sets the content, styles the search view, shows the current server's URL, and
 * builds a ServerListAdapter over the items from ServiceLocator.getSubscriptionRequest().
 * showServerDialog reuses the single form binding in every dialog, filling it for edit or clearing
 * it for add. It then wires the positive button after the dialog is shown.
 */
package io.ralbetia.padamvx.server_settings;

import app.dialogs.PaginatedList;

import serversettings.ServerListener;

import app.callbacks.ActionBarHelper;

import app.ui.binding.ContentBinding;

import runtime.TypeChecks;

import app.navigation.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.alerts.PopupDialog;

import java.util.Arrays;

import app.support.MultiHandler;

import app.ui.binding.ListItemBinding;

import app.config.UrlConfig;

import app.ui.dialogs.ViewClickListener;

import app.ui.clicks.ClickDispatcher;

import serversettings.ServerListAdapter;

import app.di3.ServiceLocator;

import alerts.DialogParams;

import androidx.viewbinding.ViewBindings;

/**
 * The activity is handed to ServerListAdapter as its listener, so list events come back through
 * the ServerListener methods.
 */
public final class ServerSettingsActivity extends BaseActivity implements ServerListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Holds root, the floating add button as container, the RecyclerView as content and the
     * SearchView as details.
     */
    public ContentBinding binding;
    /**
     * One form, inflated in onCreate, that each server dialog shows as its custom view and
     * refills.
     */
    public ListItemBinding bindingAddServer;
    /**
     * Built in onCreate from the item list as it was at that moment.
     */
    public ServerListAdapter serverAdapter;
    public final String screenName;

    public ServerSettingsActivity() {
        super(3, false);
        this.screenName = "Activity_SERVER_SETTINGS";
    }

    /**
     * Reads the item list from ServiceLocator on each call. For example, three items give the
     * subtitle "3 servers" and an empty list gives "There is no servers". checkNotNull throws when
     * the activity has no support action bar.
     */
    public final void showServerCount() {
        if (ServiceLocator.getSubscriptionRequest().getAllItems().isEmpty()) {
            ActionBarHelper actionBar = getSupportActionBar();
            TypeChecks.checkNotNull(actionBar);
            actionBar.setSubtitle("There is no servers");
            return;
        }
        ActionBarHelper actionBar2 = getSupportActionBar();
        TypeChecks.checkNotNull(actionBar2);
        actionBar2.setSubtitle(ServiceLocator.getSubscriptionRequest().getAllItems().size() + " servers");
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * A null serverEntry opens the dialog in add mode with an empty form; a non-null one opens it
     * in edit mode, prefilled with the entry's name and URL.
     */
    public final void showServerDialog(final UrlConfig serverEntry) {
        String str;
        if (serverEntry != null) {
            str = "Edit";
        } else {
            str = "Add";
        }
        final PaginatedList paginatedList = new PaginatedList(this);
        ListItemBinding listItemBinding = bindingAddServer;
        if (listItemBinding == null) {
            TypeChecks.throwUninitializedProperty("bindingAddServer");
            throw null;
        }
        ((DialogParams) paginatedList.params).customView = (RelativeLayout) listItemBinding.root;
        // Both buttons get null listeners here. The positive button's real handler is set on its
        // view once the dialog has been built and shown.
        paginatedList.setPositiveButton(str, null);
        paginatedList.setNegativeButton("Cancel", null);
        final PopupDialog activityContext = paginatedList.build();
        activityContext.show();
        // The button view is read from the dialog controller after show() has been called.
        View positiveButton = activityContext.controller.positiveButton;
        ListItemBinding listItemBinding2 = bindingAddServer;
        if (listItemBinding2 == null) {
            TypeChecks.throwUninitializedProperty("bindingAddServer");
            throw null;
        }
        ((TextView) listItemBinding2.tertiaryView).setText("Server name");
        ListItemBinding listItemBinding3 = bindingAddServer;
        if (listItemBinding3 == null) {
            TypeChecks.throwUninitializedProperty("bindingAddServer");
            throw null;
        }
        ((TextView) listItemBinding3.primaryView).setText("Server URL");
        if (serverEntry != null) {
            ListItemBinding listItemBinding4 = bindingAddServer;
            if (listItemBinding4 == null) {
                TypeChecks.throwUninitializedProperty("bindingAddServer");
                throw null;
            }
            ((EditText) listItemBinding4.secondaryView).setText(serverEntry.name);
            ListItemBinding listItemBinding5 = bindingAddServer;
            if (listItemBinding5 == null) {
                TypeChecks.throwUninitializedProperty("bindingAddServer");
                throw null;
            }
            ((EditText) listItemBinding5.cardView).setText(serverEntry.url);
        } else {
            ListItemBinding listItemBinding4 = bindingAddServer;
            if (listItemBinding4 == null) {
                TypeChecks.throwUninitializedProperty("bindingAddServer");
                throw null;
            }
            ((EditText) listItemBinding4.secondaryView).setText("");
            ((EditText) listItemBinding4.secondaryView).setHint("ex : Toto");
            ListItemBinding listItemBinding5 = bindingAddServer;
            if (listItemBinding5 == null) {
                TypeChecks.throwUninitializedProperty("bindingAddServer");
                throw null;
            }
            ((EditText) listItemBinding5.cardView).setText("https://");
        }
        // The handler gets the activity, the entry (null in add mode), the shown dialog and
        // selector 1, so it can tell add from edit and act on this dialog.
        positiveButton.setOnClickListener(new ViewClickListener(this, serverEntry, activityContext, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Main layout; the lookups below check the add button, list, search view and
        // current-server label, in that order.
        View view = getLayoutInflater().inflate(2131492923, null, false);
        // Id of the required view checked last, reported if it is missing
        int missingId = 2131296942;
        // missingId is moved ahead before the first two lookups. For the search view and the label
        // it is set in the failure branches further down, and both routes reach the same error.
        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131296942);
        if (fab != null) {
            missingId = 2131297389;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297389);
            if (recyclerView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, 2131297461);
                if (searchView != null) {
                    if ((TextView) ViewBindings.findChildViewById(view, 2131297705) != null) {
                        // Built only after all four views exist. The label is checked but not
                        // stored and is looked up again later by id.
                        binding = new ContentBinding(root, fab, recyclerView, searchView, 4);
                        TypeChecks.checkExpressionNotNull(root, "getRoot(...)");
                        // The add-server form is inflated once. Its four views are checked in
                        // order, and missingAddServerId names the first one missing.
                        View addServerView = getLayoutInflater().inflate(2131492969, null, false);
                        int missingAddServerId = 2131296891;
                        EditText nameInput = (EditText) ViewBindings.findChildViewById(addServerView, 2131296891);
                        if (nameInput != null) {
                            missingAddServerId = 2131296892;
                            EditText urlInput = (EditText) ViewBindings.findChildViewById(addServerView, 2131296892);
                            if (urlInput != null) {
                                missingAddServerId = 2131297855;
                                TextView urlLabel = (TextView) ViewBindings.findChildViewById(addServerView, 2131297855);
                                if (urlLabel != null) {
                                    missingAddServerId = 2131297860;
                                    TextView nameLabel = (TextView) ViewBindings.findChildViewById(addServerView, 2131297860);
                                    if (nameLabel != null) {
                                        // Created only when all four form views exist; before
                                        // this, a missing view throws from the form's own error
                                        // path.
                                        bindingAddServer = new ListItemBinding((ViewGroup) (RelativeLayout) addServerView, (View) nameInput, (View) urlInput,
                                                urlLabel, nameLabel, 6);
                                        // The count is shown right after the content view is set,
                                        // so the subtitle is in place when the screen first
                                        // appears.
                                        setContentView(root);
                                        showServerCount();
                                        ContentBinding contentBinding2 = binding;
                                        if (contentBinding2 == null) {
                                            TypeChecks.throwUninitializedProperty("bindingServerSettings");
                                            throw null;
                                        }
                                        ((ImageView) ((SearchView) contentBinding2.details).findViewById(2131297439)).setColorFilter(-1);
                                        ContentBinding contentBinding3 = binding;
                                        if (contentBinding3 == null) {
                                            TypeChecks.throwUninitializedProperty("bindingServerSettings");
                                            throw null;
                                        }
                                        ((ImageView) ((SearchView) contentBinding3.details).findViewById(2131297436)).setColorFilter(-1);
                                        ContentBinding contentBinding4 = binding;
                                        if (contentBinding4 == null) {
                                            TypeChecks.throwUninitializedProperty("bindingServerSettings");
                                            throw null;
                                        }
                                        ((TextView) ((SearchView) contentBinding4.details).findViewById(2131297441)).setTextColor(-1);
                                        ContentBinding contentBinding5 = binding;
                                        if (contentBinding5 == null) {
                                            TypeChecks.throwUninitializedProperty("bindingServerSettings");
                                            throw null;
                                        }
                                        ((SearchView) contentBinding5.details).setOnQueryTextListener(new MultiHandler(20, this));
                                        // This is the same label id that was checked above, so the
                                        // lookup finds the view. Its text reads "Current server :
                                        // " followed by the URL of
                                        // ServiceLocator.getSubscriptionRequest().getServer().
                                        TextView textView = (TextView) findViewById(2131297705);
                                        // Arrays.copyOf just wraps the URL in a one-element array
                                        // for String.format's varargs.
                                        textView.setText(String.format("Current server : %s", Arrays.copyOf(new Object[]{ServiceLocator.getSubscriptionRequest().getServer().getUrl()}, 1)));
                                        // The adapter gets the activity both as context and as
                                        // listener, along with the full item list.
                                        serverAdapter = new ServerListAdapter(this, this, ServiceLocator.getSubscriptionRequest().getAllItems());
                                        ContentBinding contentBinding6 = binding;
                                        if (contentBinding6 == null) {
                                            TypeChecks.throwUninitializedProperty("bindingServerSettings");
                                            throw null;
                                        }
                                        ((RecyclerView) contentBinding6.content).removeAllViews();
                                        ContentBinding contentBinding7 = binding;
                                        if (contentBinding7 == null) {
                                            TypeChecks.throwUninitializedProperty("bindingServerSettings");
                                            throw null;
                                        }
                                        ((RecyclerView) contentBinding7.content).setLayoutManager(new LinearLayoutManager(1));
                                        ContentBinding contentBinding8 = binding;
                                        if (contentBinding8 == null) {
                                            TypeChecks.throwUninitializedProperty("bindingServerSettings");
                                            throw null;
                                        }
                                        // Read through the field with an uninitialized check,
                                        // though it was assigned just above.
                                        ServerListAdapter adapter = serverAdapter;
                                        if (adapter == null) {
                                            TypeChecks.throwUninitializedProperty("serverAdapter");
                                            throw null;
                                        }
                                        ((RecyclerView) contentBinding8.content).setAdapter(adapter);
                                        ContentBinding contentBinding9 = binding;
                                        if (contentBinding9 == null) {
                                            TypeChecks.throwUninitializedProperty("bindingServerSettings");
                                            throw null;
                                        }
                                        FloatingActionButton floatingActionButton = (FloatingActionButton) contentBinding9.container;
                                        TypeChecks.checkExpressionNotNull(floatingActionButton, "fabServerSettingsAdd");
                                        // Clicks on the floating button go to ClickDispatcher with
                                        // selector 4 and this activity.
                                        floatingActionButton.setOnClickListener(new ClickDispatcher(4, this));
                                        return;
                                    }
                                }
                            }
                        }
                        // A missing view in the add-server form is reported by its own resource
                        // name, from the form's resources.
                        String resourceName = addServerView.getResources().getResourceName(missingAddServerId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Reached when the current-server label is missing.
                    missingId = 2131297705;
                } else {
                    // Reached when the search view is missing.
                    missingId = 2131297461;
                }
            }
        }
        // Common failure path for the main layout; missingId names whichever required view was not
        // found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
