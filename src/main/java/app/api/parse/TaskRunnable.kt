/*
 * Executes one of five background jobs chosen by kind, each taking its inputs by casting the three
 * stored arguments in a fixed order. Kind 0 parses a JSON reply and reports the first formatted
 * address, or an error, through two callbacks. Kind 1 saves install referrer extras and finishes
 * the broadcast. Kind 2 hands an executor to a font provider and starts loading. Kind 3 ends a
 * view transition. Every other kind fetches translations over HTTP and posts the outcome to the
 * fetcher's handler as a RunnableTask, so callers must pass arguments that match the casts of the
 * kind they choose.
 */
package app.api.parse

import android.content.BroadcastReceiver
import android.content.Context
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.text.i_2
import androidx.emoji2.text.k_2
import androidx.emoji2.text.p_2
import androidx.fragment.app.a0_2
import androidx.fragment.app.f_2
import sync.TranslationCallback
import views.ChangeTimeView
import logging.RideRatingForm
import storage.AppStorage
import logging.Logger
import app.ui.font.PhraseMenuInflater as FontRequestHolder
import app.emoji.LoaderCallback as DialogUtils
import locale.LocaleBundle
import translations.TranslationApi
import translations.TranslationConfig
import translations.MissingVersionException
import translations.TranslationStore as TranslationCache
import translations.VersionResult as TranslationSuccess
import translations.FailedResult as TranslationFailure
import translations.EmptyResult.INSTANCE as TranslationNotModified
import io.sentry.config.a_2
import io.sentry.android.core.performance.c_2
import org.json.JSONException
import org.json.JSONObject
import org.matomo.sdk.extra.InstallReferrerReceiver
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.ThreadPoolExecutor

// Runs one of several small tasks, selected by [kind], on the three stored arguments.
class TaskRunnable(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val kind: Int) : Runnable {

    // Kind 1 — Play Install Referrer broadcast (context + pending result)
    constructor(context: Context, referrerExtras: String, pendingResult: BroadcastReceiver.PendingResult)
        : this(referrerExtras, context, pendingResult, 1)

    override fun run() {
        when (kind) {
            0 -> {
                // If an argument has the wrong type for the kind, this fails with
                // ClassCastException instead of reaching onError.
                val jsonString = firstArg as String
                val onSuccess = secondArg as (String) -> Unit
                val onError = thirdArg as (String) -> Unit

                try {
                    val obj = JSONObject(jsonString)
                    // getString throws JSONException when status is absent, and the catch below
                    // passes that error to onError.
                    if (obj.getString("status") == "OK") {
                        val results = obj.getJSONArray("results")
                        // Only the first result is used. An empty results array makes
                        // getJSONObject(0) throw JSONException, so onError receives the exception
                        // text.
                        val address = results.getJSONObject(0).getString("formatted_address")
                        onSuccess(address)
                    } else {
                        onError("Can't find address")
                    }
                } catch (e: JSONException) {
                    onError(e.toString())
                }
            }

            1 -> {
                // The secondary constructor stores referrerExtras as firstArg and context as
                // secondArg, which is why this order differs from that constructor's parameter
                // list.
                val referrerExtras = firstArg as String
                val context = secondArg as Context
                val pendingResult = thirdArg as BroadcastReceiver.PendingResult

                val prefs = AppStorage.get(context.applicationContext).preferences
                // apply() queues the write without blocking this thread.
                prefs.edit().putString("referrer.extras", referrerExtras).apply()
                Logger.get(InstallReferrerReceiver.a).info("Stored Google Play referrer extras: %s", referrerExtras)
                // finish() comes last, so the broadcast stays pending until the extras have been
                // stored and logged.
                pendingResult.finish()
            }

            2 -> {
                val fontRequest = firstArg as FontRequestHolder
                val callback = secondArg as DialogUtils
                val executor = thirdArg as ThreadPoolExecutor

                try {
                    val provider = a_2.w(fontRequest.context)
                    if (provider == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    with(provider.instance as p_2) {
                        // The executor is assigned while holding the provider's lock on o.
                        synchronized(this.o) {
                            this.q = executor
                        }
                    }
                    (provider.instance as i_2).b(k_2(callback, executor))
                } catch (e: Throwable) {
                    // Any failure, including a missing provider, goes to the callback, and the
                    // executor passed in is shut down rather than left running.
                    callback.onError(e)
                    executor.shutdown()
                }
            }

            3 -> {
                val container = firstArg as ViewGroup
                val manager = thirdArg as f_2
                // The view's transition is ended before the manager is passed on in the next step.
                container.endViewTransition(secondArg as View)
                val info = manager.c.m
                (info as a0_2).c(manager)
            }

            else -> {
                val fetcher = firstArg as c_2
                val locale = secondArg as LocaleBundle
                val callback = thirdArg as TranslationCallback
                // All request inputs come from the fetcher's fields, and a failed cast here
                // escapes run uncaught.
                val cache = fetcher.o as TranslationCache

                val uniqueId = cache.uniqueId
                val lastUpdate = cache.lastUpdate.getValue(TranslationCache.properties[0])
                val starterLocale = cache.preferences.getString((fetcher.t as LocaleBundle).localeHash(), null)
                // s is preferred and r is used only when s is null. When both are null, the
                // app_version parameter is omitted.
                val appVersion = fetcher.s as String? ?: fetcher.r as String?
                val config = fetcher.q as TranslationConfig

                // Uri.Builder percent-encodes each value, and null optional values are skipped.
                // For example, with no last update, no stored version and no app version, the
                // query holds only client, unique_identifier and sdk_version.
                val encodedQuery = Uri.Builder().apply {
                    appendQueryParameter("client", "android")
                    appendQueryParameter("unique_identifier", uniqueId)
                    appendQueryParameter("sdk_version", "3.8.0")
                    lastUpdate?.let { appendQueryParameter("last_update", it) }
                    starterLocale?.let { appendQueryParameter("current_version", it) }
                    appVersion?.let { appendQueryParameter("app_version", it) }
                }.build().encodedQuery

                val urlString = "${TranslationApi.baseUrl}/" + "${config.organization}/" + "${config.project}/" +
                    "${locale.locale}/" + "xml?$encodedQuery"

                RideRatingForm.log(Log.INFO, "Fetching Translations: $urlString", null)
                // URL and connection setup sit outside the try, so a malformed URL throws out of
                // run and nothing is posted.
                val url = URL(urlString)
                val connection = url.openConnection() as HttpURLConnection
                connection.apply {
                    requestMethod = "GET"
                    instanceFollowRedirects = true
                    connectTimeout = 10000
                    readTimeout = 10000
                }
                val result = try {
                    when (val responseCode = connection.responseCode) {
                        HttpURLConnection.HTTP_OK -> {
                            // Because redirects are followed, url reports the final address, and
                            // its version query parameter supplies the version. If that parameter
                            // is missing, MissingVersionException turns the response into a
                            // failure.
                            val versionName = connection.url.toString()
                            val updated = UrlQuerySanitizer(versionName)
                            val version = updated.getValue("version") ?: throw MissingVersionException()
                            (config.listener as ChangeTimeView).parse(locale, connection.inputStream)
                            TranslationSuccess(version)
                        }

                        HttpURLConnection.HTTP_NOT_MODIFIED -> {
                            RideRatingForm.log(Log.INFO, "Fetching Translations: Already up to date", null)
                            TranslationNotModified
                        }

                        else -> {
                            // For any other status code, the error body is read only for the log.
                            // The exception thrown next becomes a failure through the catch below.
                            val errorText = connection.errorStream.bufferedReader().use { it.readText() }
                            RideRatingForm.warn("Fetching Translations: Got status: " + "${connection.responseCode}: " + errorText)
                            throw MissingVersionException()
                        }
                    }
                } catch (e: UnknownHostException) {
                    // An unresolvable host is logged at INFO as no connection, and every other
                    // error is logged at VERBOSE. Both produce TranslationFailure.
                    RideRatingForm.log(Log.INFO, "Fetching Translations: No Internet connection", e)
                    TranslationFailure(e)
                } catch (e: Throwable) {
                    RideRatingForm.log(Log.VERBOSE, "Fetching Translations failed", e)
                    TranslationFailure(e)
                } finally {
                    // The connection is closed on every path through the try before the result is
                    // posted.
                    connection.disconnect()
                }
                (fetcher.m as Handler).post(RunnableTask(result, locale, fetcher, callback, 1))
            }
        }
    }
}
