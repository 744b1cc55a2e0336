/*
 * Drives the help web view. When a page finishes it passes the URL to the action bar, reloads the
 * page if its title is empty and otherwise dismisses the loading dialog; if the activity expects a
 * result, it compares the URL with resultEndUrl. Every URL request's authority is checked against
 * resultStartUrl whether or not a result is expected, and a match there or at the end URL sets
 * result -1 and finishes the activity.
 */
package app.help;

import app.callbacks.ActionBarHelper;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import ac.s_2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.alerts.PopupDialog;

import io.ralbetia.padamvx.map.assistancemap.HelpWebviewActivity;

public final class HelpWebViewClient extends WebViewClient {
   public final HelpWebviewActivity activity;
   public final PopupDialog dialog;

   public HelpWebViewClient(HelpWebviewActivity activity, PopupDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override // android.webkit.WebViewClient
   public final void onPageFinished(WebView view, String url) {
      TypeChecks.f(view, "view");
      TypeChecks.f(url, "url");
      HelpWebviewActivity activity = this.activity;
      ActionBarHelper actionBar = activity.E0();
      TypeChecks.c(actionBar);
      actionBar.B0(url);
      // With an empty title the page is reloaded and the dialog stays up; it is dismissed only by
      // a finished page whose title is non-empty.
      if (TypeChecks.b(view.getTitle(), "")) {
         view.reload();
      } else {
         this.dialog.dismiss();
      }

      if (activity.withResult) {
         Uri.parse(url);
         if (ViewExtensions.hasText(activity.resultEndUrl) && s_2.c0(url, String.valueOf(activity.resultEndUrl), false)) {
            activity.setResult(-1);
            activity.finish();
         } else {
            // Any other finished page resets the result to 0, so the most recent finished page
            // decides the result if the activity closes another way.
            activity.setResult(0);
         }
      }

   }

   @Override // android.webkit.WebViewClient
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
   }

   @Override // android.webkit.WebViewClient
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Uri url;
      String authority;
      if (request != null && (url = request.getUrl()) != null) {
         authority = url.getAuthority();
      } else {
         authority = null;
      }

      HelpWebviewActivity activity = this.activity;
      // The authority is null when the request or its URL is missing, and the default decision
      // from the superclass is returned even after finish is called.
      if (s_2.d0(authority, activity.resultStartUrl, false)) {
         activity.setResult(-1);
         activity.finish();
      }

      return super.shouldOverrideUrlLoading(view, request);
   }
}
