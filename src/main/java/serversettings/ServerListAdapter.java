/*
 * Lists server configurations for the server settings screen and exposes a filter. The constructor
 * keeps its own copy of the servers plus a second copy holding the rows that are counted and
 * bound. Creating a row inflates its layout and builds a ServerViewHolder, throwing if any
 * required child view is absent. Binding fills in the texts and shows an environment spinner for
 * EnvironmentConfig entries. For UrlConfig entries that are not the server in use, it shows edit
 * and delete icons instead. It then installs the test and switch listeners and marks the row of
 * the server currently in use.
 */
package serversettings;

import L1.H_2;
import L1.i0_2;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ServerBinding;

import app.util.ViewExtensions;

import ui.selection.ItemSelectionListener;

import app.ui.clicks.ClickDispatcher;

import app.di3.ServiceLocator;

import app.config.UrlConfig;
import app.config.Environment;
import app.config.EnvironmentConfig;
import app.config.AppConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class ServerListAdapter extends H_2 implements Filterable {

  public final Context context;

  public final ServerListener listener;

  /**
   * Full list, copied from the constructor argument, so later changes to the caller's list do not
   * reach it.
   */
  public ArrayList items;

  /**
   * The rows actually shown. The count and binding index into this list, not items. It starts
   * equal to items.
   */
  public ArrayList filteredItems;

  /**
   * Returns the number of shown rows, so an empty filteredItems yields zero rows.
   */
  @Override
  public final int a() {
    return filteredItems.size();
  }

  public ServerListAdapter(Context context, ServerListener listener, ArrayList servers) {
    super();
    this.context = context;
    this.listener = listener;
    this.items = new ArrayList(servers);
    this.filteredItems = new ArrayList(items);
  }

  /**
   * Binds the entry at position in filteredItems; a position at or beyond its size makes get
   * throw.
   */
  @Override
  public final void g(i0_2 viewHolder, int position) {
    ServerViewHolder holder = (ServerViewHolder) viewHolder;

    AppConfig server = (AppConfig) filteredItems.get(position);
    boolean isServerLocal = server instanceof EnvironmentConfig;
    if (isServerLocal) {
      // Only EnvironmentConfig entries write serverUrlText; other entries leave the field as it
      // was.
      holder.serverUrlText = ((EnvironmentConfig) server).domain;
    }

    String serverName = server.getName();
    holder.serverTitle.setText(serverName);
    holder.serverUrlLabel.setText(server.getUrl());
    // Visibility 8 is View.GONE, so every bind collapses the details and the URL.
    holder.serverContentBlock.setVisibility(8);
    holder.serverUrlLabel.setVisibility(8);
    ClickDispatcher headerClick = new ClickDispatcher(5, holder);
    holder.headerBlock.setOnClickListener(headerClick);
    View environmentBlock = holder.environmentBlock;
    ServerBinding serverBinding = holder.binding;
    if (isServerLocal) {
      environmentBlock.setVisibility(0);

      ArrayList environmentOptions = holder.environmentOptions;

      Environment[] environments = Environment.values();

      // Removing every Environment value and then adding them all leaves each value exactly once,
      // in enum order, even after earlier binds. For example, a list holding A, B still holds A, B
      // after the next bind rather than A, B, A, B.
      if (environments.length != 0) {
        environmentOptions.removeAll(Arrays.asList(environments));
      }

      for (Environment environment : Environment.values()) {
        environmentOptions.add(environment);
      }

      ArrayAdapter adapter = new ArrayAdapter(serverBinding.root.getContext(), 2131493105, environmentOptions);
      Spinner environmentSpinner = holder.environmentSpinner;
      environmentSpinner.setAdapter(adapter);
      // Selection is reset to the first option on every bind, and a kind 1 ItemSelectionListener
      // receives later choices.
      environmentSpinner.setSelection(0);
      environmentSpinner.setOnItemSelectedListener(new ItemSelectionListener(1, holder));
      // Local environment rows never show the edit or delete icons.
      ViewExtensions.makeGone(holder.deleteIcon);
      ViewExtensions.makeGone(holder.editIcon);
    } else {
      // Entries that are neither EnvironmentConfig nor UrlConfig leave the environment block and
      // icons as they already were.
      boolean isServerCustom = server instanceof UrlConfig;

      if (isServerCustom) {

        UrlConfig customServer = (UrlConfig) server;
        environmentBlock.setVisibility(8);

        ServiceLocator serviceLocator = ServiceLocator.instance;
        String currentServerName = ServiceLocator.getSubscriptionRequest().getServer().getName();

        // Servers are matched by name, not by object, so any custom server with the same name as
        // the one in use counts as current.
        boolean isCurrentServer = Objects.equals(customServer.name, currentServerName);

        // the server in use can be neither edited nor deleted
        if (isCurrentServer) {

          holder.tintTestButton();
          holder.tintSwitchOnButton();

          ViewExtensions.makeGone(holder.deleteIcon);
          ViewExtensions.makeGone(holder.editIcon);

          holder.testButton.setText("Current");
        } else {

          ViewExtensions.showView(holder.deleteIcon);
          // Kind 1 asks for confirmation before deleting; kind 0 on the edit icon opens the edit
          // dialog.
          holder.deleteIcon.setOnClickListener(new ServerDeleteListener(holder, customServer, 1));

          ViewExtensions.showView(holder.editIcon);
          holder.editIcon.setOnClickListener(new ServerDeleteListener(holder, customServer, 0));
        }



      }
    }

      // On every bind the test button is re-enabled, relabeled and retinted, while
      // tintSwitchOnButton disables the switch button.
      holder.testButton.setText("TEST");
      View testButton = holder.testButton;
      ViewExtensions.enable(testButton);
      testButton.setBackgroundTintList(a1.a_2.c(serverBinding.root.getContext(), 2131034180));

      holder.switchOnButton.setText("SWITCH ON");
      holder.tintSwitchOnButton();

    // Both buttons get a ServerTestListener for the same server: kind 0 runs the health check and
    // kind 1 asks to switch.
    ServerTestListener testListener = new ServerTestListener(holder, server, 0);
    holder.testButton.setOnClickListener(testListener);

    ServerTestListener switchOnListener = new ServerTestListener(holder, server, 1);
    holder.switchOnButton.setOnClickListener(switchOnListener);

    // Fetches the name again from filteredItems and compares it by name with the server in use.
    // Visibility 0 is VISIBLE and 8 is GONE, so only the current server's row shows the active
    // label and user icon.
    String data = ((AppConfig) filteredItems.get(position)).getName();

    ServiceLocator serviceLocator = ServiceLocator.instance;
    String currentServerName = ServiceLocator.getSubscriptionRequest().getServer().getName();
    boolean serverExists = Objects.equals(data, currentServerName);
    ImageView userLoginIcon = holder.userIcon;
    View itemActiveLabel = holder.activeLabel;
    if (serverExists) {
      itemActiveLabel.setVisibility(0);
      userLoginIcon.setVisibility(0);
    } else {
      itemActiveLabel.setVisibility(8);
      userLoginIcon.setVisibility(8);
    }
  }

  /**
   * Each call creates a new ResultFilter bound to this adapter.
   */
  @Override
  public final Filter getFilter() {
    return new ResultFilter(this,0);
  }

  /**
   * Inflates the row without attaching it, then looks up every required child in turn.
   */
  @Override
  public final i0_2 i(RecyclerView recyclerView, int viewType) {
    View view = LayoutInflater.from(context).inflate(2131493024, recyclerView, false);
    // missingViewId is set to each id just before its lookup, so when a lookup returns null the
    // exception names exactly that view. For example, if the edit icon is absent, the message
    // names the id set at the editIcon step. The root is cast and bound only when all fourteen
    // lookups succeed.
    int missingViewId = 2131296524;
    ConstraintLayout environmentBlock = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296524);

    if (environmentBlock != null) {
      missingViewId = 2131296596;
      ConstraintLayout contentBlock = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296596);
      if (contentBlock != null) {
        missingViewId = 2131296597;
        ConstraintLayout headerBlock = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296597);
        if (headerBlock != null) {
          missingViewId = 2131296691;
          PUIButtonPrimary switchOnButton = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296691);
          if (switchOnButton != null) {
            missingViewId = 2131296692;
            PUIButtonPrimary testButton = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296692);
            if (testButton != null) {
              missingViewId = 2131297000;
              Guideline midLine = (Guideline) ViewBindings.findChildViewById(view, 2131297000);
              if (midLine != null) {
                missingViewId = 2131297029;
                ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(view, 2131297029);
                if (deleteIcon != null) {
                  missingViewId = 2131297030;
                  ImageView editIcon = (ImageView) ViewBindings.findChildViewById(view, 2131297030);
                  if (editIcon != null) {
                    missingViewId = 2131297104;
                    ImageView userLogoIcon = (ImageView) ViewBindings.findChildViewById(view, 2131297104);
                    if (userLogoIcon != null) {
                      missingViewId = 2131297492;
                      Spinner environmentSpinner = (Spinner) ViewBindings.findChildViewById(view, 2131297492);
                      if (environmentSpinner != null) {
                        missingViewId = 2131297644;
                        TextView activeLabel = (TextView) ViewBindings.findChildViewById(view, 2131297644);
                        if (activeLabel != null) {
                          missingViewId = 2131297857;
                          TextView labelServerTitle = (TextView) ViewBindings.findChildViewById(view, 2131297857);
                          if (labelServerTitle != null) {
                            missingViewId = 2131297858;
                            TextView serverLabel = (TextView) ViewBindings.findChildViewById(view, 2131297858);
                            if (serverLabel != null) {
                              missingViewId = 2131297859;
                              TextView serverUrl = (TextView) ViewBindings.findChildViewById(view, 2131297859);
                              if (serverUrl != null) {
                                ConstraintLayout serverSettingsRoot = (ConstraintLayout) view;
                                ServerBinding binding = new ServerBinding(serverSettingsRoot, environmentBlock, contentBlock, headerBlock, switchOnButton, testButton, deleteIcon, editIcon, userLogoIcon, environmentSpinner, activeLabel, labelServerTitle, serverUrl);
                                ServerListener serverListener = this.listener;
                                return new ServerViewHolder(binding, serverListener);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached as soon as any lookup returns null.
    String missingId = view.getResources().getResourceName(missingViewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
