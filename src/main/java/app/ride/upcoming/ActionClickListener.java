/*
 * Turns a click on one of the holder's action views into a call on the holder's listener, with the
 * type code set at construction choosing the callback. Type 3 is the exception: it opens the help
 * URL from the territory settings in an activity that can view it.
 */
package app.ride.upcoming;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import app.territory.TerritoryManager;

public final class ActionClickListener implements View.OnClickListener {
  // Selects which action a click triggers.
  public final int type;
  public final BelleVexViewHolder holder;

  public ActionClickListener(BelleVexViewHolder holder, int type) {
    this.type = type;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    // Any type outside 0 to 4 falls to the default branch and asks for closing.
    switch (this.type) {
      case 0:
        this.holder.listener.onRefreshRequested();
        return;
      case 1:
        this.holder.listener.onReload();
        return;
      case 2:
        this.holder.listener.onHelpClicked();
        return;
      case 3: {
        String link = TerritoryManager.store.settings.getHelpUrl();
        Context context = this.holder.context;
        // An invalid URL only shows a toast. A valid URL with no activity able to handle it does
        // nothing, because startActivity runs only after resolveActivity finds a handler.
        if (URLUtil.isValidUrl(link)) {
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse(link));
          if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
          }
        } else {
          Toast.makeText(context, "L'url n'est pas valide !", 0).show();
        }
        return;
      }
      case 4:
        this.holder.listener.onSettingsClicked();
        return;
      default:
        this.holder.listener.onCloseRequested();
    }

  }
}
