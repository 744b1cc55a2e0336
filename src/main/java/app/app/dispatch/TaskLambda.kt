/*
 * A single zero-argument callback class serves many unrelated screens and view models: the
 * constructor stores a target, an integer kind and an argument, and invoke() switches on kind to
 * run one branch. Each branch casts target and argument to the types that branch expects, so the
 * kind chosen at construction must match the objects passed in, or invoke() fails with a
 * ClassCastException. Branches return either Unit or a computed value, such as a view binding, a
 * bounds value, a state holder or parsed resource maps. Some branches build further TaskLambda
 * instances, as kind 14 does with kind 13 for its success path. Any kind outside 0 to 28 falls to
 * the last branch, which parses an XML resource file.
 */
package app.dispatch

import F0.D_2

import H1.K_2

import J.F_2
import J.a0_2
import J.r0_2

import J7.E_2
import J7.G_2

import L.b0_2
import L.i0_2
import L.j0_2

import O.U_2

import T6.z0_2

import androidx.fragment.app.Fragment as SettingsFragment

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater

import androidx.compose.ui.platform.X_2
import androidx.lifecycle.f0_2
import androidx.viewbinding.ViewBindings

import callbacks.ResponseCallback

import cc.C_2

import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

import contacts.ContactLoadCallback as ContactDialogLambda

import app.di3.ServiceLocator as Globals

import app.shared.helpers.DialogUtils as LoadingDialog

import dordevik.panes.ApiErrorWrapper as ErrorCallback

import io.ralbetia.padamvx.MainActivity

import app.model.UserProfile as PCustomer
import app.model.EmergencyContact as PCustomerContact
import app.model.CustomerProfile as PPassengerProfile
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity
import io.ralbetia.padamvx.userinfo.account.editcontacts.EditUserContactActivity
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity
import io.sentry.T0_2

import java.io.File
import java.io.FileInputStream

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import app.api2.SessionManager
import app.reservation.ApiClient
import app.reservation.HttpMethod

import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import app.config.AppConfig as Server
import app.config.UrlConfig as ServerForm

import app.billing.ActivityNavigator as MessageUtils
import app.billing.AppInstance as PreferenceStore
import app.billing.StringFormatter as StringUtils

/**
 * Callback shared by several screens; [kind] selects the action and
 * [target] and [argument] carry the values that action works on.
 */
class TaskLambda(val target: Any?, val kind: Int, val argument: Any?) : Lambda<Any?>(0), Function0<Any?>, Qb.a_2 {
    // The dialogs' confirm actions (Qb.a_2) call l.
    override fun l(): Any? = invoke()


    /**
     * Builds a kind-19 instance whose target is the confirm function and whose argument is
     * j0_2.Closed, so invoking it creates an i0_2 that starts closed.
     */
    constructor(confirmStateChange: (j0_2) -> Boolean) : this(confirmStateChange, 19, j0_2.Closed)

    /**
     * Dispatches on kind alone; target and argument are not checked before the casts, so a null or
     * mismatched value surfaces as a cast failure inside the chosen branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0, 1, 7, 9 and 23 only cast the argument to a specific type before passing it
            // to the target function, so the expected argument type is checked here rather than
            // inside the function.
            0 -> {
                (target as Function1<Any?, Any?>).invoke(argument as com.stripe.android.financialconnections.model.x_2)
                return Unit
            }
            1 -> {
                (target as Function1<Any?, Any?>).invoke(argument as Throwable)
                return Unit
            }
            // Returns a Float either way: when a() is true the argument's i() value is moved up by
            // one, so 0.5f becomes 1.5f; otherwise the spec's own e() value is returned and the
            // argument is not read.
            2 -> {
                val animationSpec = target as F.z_2
                return if (animationSpec.a())
                    (argument as F.r).i() + 1.0f
                else
                    animationSpec.e()
            }
            // Inflates the shipping form layout into the widget and collects its child views into
            // a t6.c_2 binding; a null argument fails at once with the message "parent".
            3 -> {
                val inflater = LayoutInflater.from(target as Context)
                val widget = argument as ShippingInfoWidget? ?: throw NullPointerException("parent")
                inflater.inflate(2131493127, widget)
                // Id of the view being looked up, reported if it is missing
                var missingId = 2131296813
                // Any missing child exits the run block early through return@run, which skips the
                // binding's return and reaches the throw below with the id of the first view not
                // found.
                run {
                    val countryLayout = ViewBindings.findChildViewById<CountryTextInputLayout>(widget, 2131296813)
                        ?: return@run
                    missingId = 2131296922
                    val editText1 = ViewBindings.findChildViewById<StripeEditText>(widget, 2131296922) ?: return@run
                    missingId = 2131296923
                    val editText2 = ViewBindings.findChildViewById<StripeEditText>(widget, 2131296923) ?: return@run
                    missingId = 2131296925
                    val editText3 = ViewBindings.findChildViewById<StripeEditText>(widget, 2131296925) ?: return@run
                    missingId = 2131296928
                    val editText4 = ViewBindings.findChildViewById<StripeEditText>(widget, 2131296928) ?: return@run
                    missingId = 2131296929
                    val editText5 = ViewBindings.findChildViewById<StripeEditText>(widget, 2131296929) ?: return@run
                    missingId = 2131296931
                    val editText6 = ViewBindings.findChildViewById<StripeEditText>(widget, 2131296931) ?: return@run
                    missingId = 2131296932
                    val editText7 = ViewBindings.findChildViewById<StripeEditText>(widget, 2131296932) ?: return@run
                    missingId = 2131297612
                    val layout1 = ViewBindings.findChildViewById<TextInputLayout>(widget, 2131297612) ?: return@run
                    missingId = 2131297613
                    val layout2 = ViewBindings.findChildViewById<TextInputLayout>(widget, 2131297613) ?: return@run
                    missingId = 2131297615
                    val layout3 = ViewBindings.findChildViewById<TextInputLayout>(widget, 2131297615) ?: return@run
                    missingId = 2131297618
                    val layout4 = ViewBindings.findChildViewById<TextInputLayout>(widget, 2131297618) ?: return@run
                    missingId = 2131297619
                    val layout5 = ViewBindings.findChildViewById<TextInputLayout>(widget, 2131297619) ?: return@run
                    missingId = 2131297621
                    val layout6 = ViewBindings.findChildViewById<TextInputLayout>(widget, 2131297621) ?: return@run
                    missingId = 2131297623
                    val layout7 = ViewBindings.findChildViewById<TextInputLayout>(widget, 2131297623) ?: return@run
                    // The binding gets the widget itself plus the fifteen looked-up views, in the
                    // order they were found.
                    return t6.c_2(
                        widget, countryLayout, editText1, editText2,
                        editText3, editText4, editText5, editText6, editText7,
                        layout1, layout2, layout3, layout4,
                        layout5, layout6, layout7
                    )
                }
                // Reached only when a lookup returned null; getResourceName turns the stored id
                // into a readable name for the message.
                throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(missingId))
            }
            4 -> {
                // The server leaves the saved list before getAllItems() is read, so the adapter lists
                // no longer include it.
                Globals.getSubscriptionRequest().credentials?.removeServer(target as ServerForm)
                // After removal, both adapter lists are rebuilt from a fresh read of
                // getAllItems(), each as its own ArrayList, so later changes to the filtered list
                // leave the full list unchanged.
                val activity = argument as ServerSettingsActivity
                val adapter = activity.serverAdapter
                val servers = Globals.getSubscriptionRequest().getAllItems()
                adapter.items = ArrayList(servers)
                adapter.filteredItems = ArrayList(servers)
                adapter.notifyDataSetChanged()
                // Called after notifyDataSetChanged so the shown count matches the rebuilt list.
                activity.showServerCount()
                return Unit
            }
            // Chooses a server, saves or clears the stored choice, logs the session out and
            // restarts the main screen so the app reloads against that server.
            5 -> {
                val manager = Globals.getSubscriptionRequest()
                val server = target as Server
                val serverUrl = server.url
                var defaultUrl: Any? = null
                // The default URL is read only when holderRef holds a value; otherwise defaultUrl
                // stays null, and any server with a non-null URL is saved as active.
                if (manager.holderRef.get() != null) {
                    defaultUrl = Globals.secondaryServer.url
                }
                // A server whose URL equals the default is not stored; the "active-server" key is
                // removed instead, so the default applies on the next start. Example: choosing a
                // server whose URL differs from the default stores its JSON form.
                if (serverUrl != defaultUrl) {
                    val store = manager.credentials
                    if (store != null) {
                        val json = v4.l_2().f(server)
                        (store.preferences as SharedPreferences).edit().putString("active-server", json).apply()
                    }
                } else {
                    val store = manager.credentials
                    if (store != null) {
                        (store.preferences as SharedPreferences).edit().remove("active-server").apply()
                    }
                }
                if (manager.holderRef.get() != null) {
                    Globals.server = server
                }
                (manager.delegateRef.get() as SessionManager?)?.logout(false)
                // The extra flag tells MainActivity that this start is a reload with a new server;
                // the flags set on the intent are applied before startActivity.
                val activity = argument as ServerSettingsActivity
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("extra-is-reloading-with-new-server", true)
                intent.setFlags(67108864)
                activity.startActivity(intent)
                return Unit
            }
            // Returns the given rectangle when it is not null; otherwise it derives bounds from
            // the argument's coordinates via a0_2.w, and returns null when those coordinates are
            // absent too.
            6 -> {
                var bounds: Any? = null
                val rect = target as d0.d_2?
                if (rect == null) {
                    val coordinates = (argument as G.h_2).d()
                    if (coordinates != null) {
                        val size = Z3.a_2.z0(coordinates.b0())
                        bounds = a0_2.w(d0.c_2.b, size)
                    }
                } else {
                    bounds = rect
                }
                return bounds
            }
            // The second argument is always true for this kind.
            7 -> {
                (target as Function2<Any?, Any?, Any?>).invoke(argument as z0_2, true)
                return Unit
            }
            8 -> {
                c0.e_2.a(target as c0.e_2)
                val signal = G6.d_2.o
                (argument as InstitutionPickerViewModel).d(signal)
                return Unit
            }
            9 -> {
                (target as Function1<Any?, Any?>).invoke(argument as z0_2)
                return Unit
            }
            // Runs the argument only when the target is not an E2.m_2; for that subtype nothing
            // happens and Unit is still returned.
            10 -> {
                if (target as E2.b_2 !is E2.m_2) {
                    (argument as Function0<*>).invoke()
                }
                return Unit
            }
            // Clears stored search history suggestions, logs out with true, and restarts the main
            // screen.
            11 -> {
                val notifier = Globals.tracker
                val fragment = argument as SettingsFragment
                if (notifier != null) {
                    val message = fragment.getString(R.string.unable_to_process_code)
                    // The click is tracked only if a tracker is registered; clearing history,
                    // resetting the session and restarting still happen without one.
                    notifier.trackClick(target as String, message, null, null)
                }
                (PreferenceStore.getInstance().preferences as SharedPreferences).edit()
                    .putString("history_suggestions", null).apply()
                Globals.getLoginRequest().logout(true)
                // A fragment that is no longer attached has no context; in that case the restart
                // is skipped, but history clearing and logout have already run.
                val context = fragment.context
                if (context != null) {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.setFlags(67108864)
                    context.startActivity(intent)
                }
                return Unit
            }
            // Forwards the entry to the navigator's b() object with false as the second argument.
            12 -> {
                val navigator: K_2 = target as I1.j
                val entry = argument as H1.j
                navigator.b().e(entry, false)
                return Unit
            }
            // Success path for the contact deletion started by kind 14: the argument here is the
            // loading dialog that kind 14 created, handed on to loadContacts.
            13 -> {
                val activity = target as EditUserContactActivity
                val message = activity.getString(2131886316)
                MessageUtils.showSuccessToast(activity, message)
                activity.loadContacts(argument as i.f_2)
                return Unit
            }
            // Shows a loading dialog, then sends a DELETE request for one contact of the current
            // customer; success runs a kind-13 TaskLambda and errors go to ContactLoadCallback,
            // both holding the same dialog.
            14 -> {
                val activity = target as EditUserContactActivity
                val dialog = LoadingDialog.showLoadingDialog(activity)
                val apiClient = Globals.getApi()
                val contactUuid = (argument as PCustomerContact).contactId
                val onSuccess = TaskLambda(activity, 13, dialog)
                val onError = ContactDialogLambda(dialog, activity, 0)
                // The current session is cast to the customer model; a session of another type
                // fails here before any request is sent.
                val customer = Globals.currentSession as PCustomer
                // Example: customer uuid "u1" and contact id "c9" give the path
                // "customers/u1/contacts/c9/".
                val path = String.format("customers/%s/contacts/%s/", customer.uuid, contactUuid)
                ApiClient.request(
                    apiClient,
                    HttpMethod.DELETE,
                    path,
                    null,
                    null,
                    ResponseCallback(onSuccess, 8),
                    ErrorCallback(onError, 8),
                    60
                )
                return Unit
            }
            // Writes the new value into the state only when it differs: equal selections, as
            // compared by z0.A_2.a, plus an identical c field return without a write, so observers
            // are not notified again for the same value.
            15 -> {
                val newValue = target as D_2
                val selection = newValue.b
                val state = argument as U_2
                if (z0.A_2.a(selection, (state.value as D_2).b)) {
                    val composition = (state.value as D_2).c
                    if (newValue.c == composition) {
                        return Unit
                    }
                }
                state.value = newValue
                return Unit
            }
            // Starts E_2 with the view model and prediction in the scope that f0_2.l returns for
            // this view model; invoke returns before that work finishes.
            16 -> {
                val viewModel = target as G_2
                val prediction = argument as s8.e_2
                cc.D_2.v(f0_2.l(viewModel), null, 0, E_2(viewModel, prediction, null), 3)
                return Unit
            }
            // Computes a position for the selection handle being dragged, or the fallback value
            // d0.c_2.d when there is no text, no handle, no layout or coordinates, or the drag has
            // moved too far from the line.
            17 -> {
                val fieldSize = ((argument as U_2).value as L0.i_2).a
                val manager = target as K.x_2
                val position: Long
                // Empty text always gives the fallback, before any handle or layout is read.
                if (manager.j().a.l.length == 0) {
                    position = d0.c_2.d
                } else {
                    val handle = manager.n.value as F_2?
                    val handleIndex = if (handle == null) -1 else K.z_2.`$SwitchMap$J$F_2`[handle.ordinal]
                    if (handleIndex != -1) {
                        val offsetBits: Long
                        if (handleIndex != 1 && handleIndex != 2) {
                            if (handleIndex != 3) {
                                throw B2.a_2()
                            }
                            offsetBits = manager.j().b and 0xffffffffL
                        } else {
                            offsetBits = manager.j().b shr 32
                        }
                        // The selection offset is first mapped through manager.b.n, then clamped
                        // to 0..length-1 so the layout is never asked about an index past the last
                        // character.
                        var offset = manager.b.n(offsetBits.toInt())
                        val layout = manager.d?.c()?.a
                        if (layout != null) {
                            val text = manager.d?.a?.a_3
                            if (text != null) {
                                offset = offset.coerceIn(IntRange(0, text.length - 1))
                                val center = layout.b(offset).a()
                                val state = manager.d
                                val coordinates = state?.g
                                if (state != null && coordinates != null) {
                                    val innerCoordinates = state.c()?.b
                                    if (innerCoordinates != null) {
                                        val dragPosition = manager.o.value as d0.c_2?
                                        if (dragPosition != null) {
                                            // The drag position is converted into the inner
                                            // coordinate space to get x, so it can be compared
                                            // with the line's own horizontal extent.
                                            val x = d0.c_2.d(innerCoordinates.i(coordinates, dragPosition.a))
                                            val line = layout.f(offset)
                                            val lineStart = layout.j(line)
                                            val lineEnd = layout.e(line, true)
                                            // Reversed is true when the upper packed offset is
                                            // greater than the lower one; it is passed to both
                                            // edge lookups for the line start and end.
                                            val reversed =
                                                (manager.j().b shr 32).toInt() > (0xffffffffL and manager.j().b).toInt()
                                            val startX = m3.d_2.y(layout, lineStart, true, reversed)
                                            val endX = m3.d_2.y(layout, lineEnd, false, reversed)
                                            // x is clamped between the line's two edges, ordered
                                            // with min and max, so the result stays within the
                                            // line whichever way the edges lie.
                                            val clampedX = n3.e_2.D(x, Math.min(startX, endX), Math.max(startX, endX))
                                            // Example: edges 10 and 100, x = 130, and an upper
                                            // size half of 40: clampedX is 100, the distance 30
                                            // exceeds 40 / 2 = 20, so the fallback is returned;
                                            // with x = 115 the point (100, center height) is
                                            // converted back out.
                                            position = if (Math.abs(x - clampedX) > (fieldSize shr 32).toInt() / 2)
                                                d0.c_2.d
                                            else
                                                coordinates.i(innerCoordinates, Ic.l_2.o(clampedX, d0.c_2.e(center)))
                                        } else {
                                            position = d0.c_2.d
                                        }
                                    } else {
                                        position = d0.c_2.d
                                    }
                                } else {
                                    position = d0.c_2.d
                                }
                            } else {
                                position = d0.c_2.d
                            }
                        } else {
                            position = d0.c_2.d
                        }
                    } else {
                        position = d0.c_2.d
                    }
                }
                return d0.c_2(position)
            }
            // Starts b0_2 in the argument's scope only if the drawer's confirm function accepts
            // the closed value; the branch returns true whether or not it started.
            18 -> {
                val drawerState = target as i0_2
                if (drawerState.a.b.invoke(j0_2.Closed) as Boolean) {
                    cc.D_2.v(argument as C_2, null, 0, b0_2(drawerState, null), 3)
                }
                return true
            }
            // Creates the i0_2 state from the stored initial value and confirm function; the
            // secondary constructor supplies Closed as that initial value.
            19 -> return i0_2(
                argument as j0_2,
                target as (j0_2) -> Boolean
            )
            // Removes the edited passenger from the cached profile list, from the pending set and
            // from the search proposals, then closes the dialog, shows a toast and finishes the
            // screen.
            20 -> {
                val profileCache = Globals.getPaymentRequest()
                val profiles: Iterable<PPassengerProfile> = Globals.getPaymentRequest().availableProfiles
                val remainingProfiles = ArrayList<PPassengerProfile>()
                val activity = target as PassengerFormActivity
                // Profiles are matched on customerProfileId, not object identity, so every entry
                // with that id is dropped, including duplicates.
                for (profile in profiles) {
                    if (profile.customerProfileId != activity.passenger.customerProfileId) {
                        remainingProfiles.add(profile)
                    }
                }
                profileCache.availableProfiles = remainingProfiles
                Globals.getPaymentRequest().pending.remove(activity.passenger)
                val search = Globals.getTokenRequest().searchState
                val searchProfiles: Iterable<PPassengerProfile> = Globals.getTokenRequest().searchState.proposals
                val remainingSearchProfiles = ArrayList<PPassengerProfile>()
                for (profile in searchProfiles) {
                    if (profile.customerProfileId != activity.passenger.customerProfileId) {
                        remainingSearchProfiles.add(profile)
                    }
                }
                // The proposal list is replaced with the filtered copy, not edited in place.
                search.proposals = remainingSearchProfiles
                (argument as i.f_2).dismiss()
                val template = activity.getString(R.string.passenger_profile_deleted_msg)
                MessageUtils.showSuccessToast(
                    activity,
                    StringUtils.format(template, formatters.PassengerFormatter.formatPassengerName(activity.passenger, activity))
                )
                activity.finish()
                return Unit
            }
            // Runs after the data preferences are saved: closes the dialog, confirms with a toast,
            // then treats the form's opt-in value as the saved flag.
            21 -> {
                (target as i.f_2).dismiss()
                val manageUserDataActivity = argument as ManageUserDataActivity
                val message = manageUserDataActivity.getString(R.string.molecule_preferences_updated)
                MessageUtils.showSuccessToast(manageUserDataActivity, message)
                val userOptInMarketForm = manageUserDataActivity.mUserOptInMarketForm
                manageUserDataActivity.userOptInMarketFlag = userOptInMarketForm.optIn
                // Called after the flag update so the button state reflects the newly saved value.
                manageUserDataActivity.updateSaveButtonState()
                return Unit
            }
            // Builds an S7.x_2 from the target and the state's fields; the state's g value is
            // passed only when it is a P7.h_2 and becomes null otherwise.
            22 -> {
                val state = argument as S7.l_2
                val flag = state.b
                val selection = state.g
                val update = if (selection is P7.h_2) selection else null
                return S7.x_2(
                    target as R7.a_2,
                    flag,
                    state.c,
                    state.d,
                    state.e,
                    state.a,
                    update,
                    state.f
                )
            }
            23 -> {
                (target as Function1<Any?, Any?>).invoke(argument as S7.v_2)
                return Unit
            }
            // Passes the target's f field, cast to r0_2, together with the argument function to
            // X.s_2.d.
            24 -> {
                X.s_2.d(
                    (target as X.x_2).f as r0_2,
                    argument as Function0<*>
                )
                return Unit
            }
            // A null controller is skipped, but the argument function still runs every time.
            25 -> {
                val controller = target as X_2?
                controller?.a()
                (argument as Function0<*>).invoke()
                return Unit
            }
            // Builds a Z7.p_2 from the view model's fields plus a kind-6 Ua.b_2 callback holding
            // the view model and application.
            26 -> {
                val viewModel = target as Z7.n_2
                val first = viewModel.A
                val second = viewModel.m.h
                // This flag is true only when the view model is an I7.f0_2, and it is passed as
                // the last value.
                val isF0 = viewModel is I7.f0_2
                val application = argument as Application
                val callback = Ua.b_2(viewModel, 6, application)
                return Z7.p_2(
                    first,
                    viewModel.u,
                    second,
                    viewModel.G,
                    callback,
                    isF0
                )
            }
            // Starts Z7.h_2 with the view model and argument in the view model's scope, as kind 16
            // does for E_2.
            27 -> {
                val viewModel = target as Z7.n_2
                val scope = f0_2.l(viewModel)
                cc.D_2.v(
                    scope,
                    null,
                    0,
                    Z7.h_2(
                        viewModel,
                        argument as p7.w_2,
                        null
                    ),
                    3
                )
                return Unit
            }
            // Stores the argument's u() result in the shared reference, so the caller holding that
            // ObjectRef can read it after invoke returns.
            28 -> {
                val value = (argument as c0.p_2).u()
                (target as Ref.ObjectRef<Any?>).element = value
                return Unit
            }
            else -> {
                // Parses an XML resources file into maps of strings and string arrays, with
                // plurals handled by resourceParser.c, and returns them as a d6.d_2.
                val resourceParser = (target as A5.i_2).o as T0_2
                val file = argument as File
                // use closes the file stream when parsing ends, including when a parser exception
                // is thrown.
                FileInputStream(file).use { stream ->
                    val bundle = b6.f_2()
                    // All three maps start empty, so a file with no content still yields a d6.d_2
                    // with empty maps.
                    bundle.l = HashMap<Any?, Any?>()
                    bundle.m = HashMap<Any?, Any?>()
                    bundle.n = HashMap<Any?, Any?>()
                    val xmlPullParser = (resourceParser.m as XmlPullParserFactory).newPullParser()
                    xmlPullParser.setInput(stream, null)
                    xmlPullParser.next()
                    val eventType = xmlPullParser.eventType
                    val stringArrays = bundle.m as HashMap<Any?, Any?>
                    val strings = bundle.l as HashMap<Any?, Any?>
                    // When the first event already ends the document, the element checks are
                    // skipped and the empty maps are returned.
                    if (eventType != 1) {
                        xmlPullParser.require(2, null, "resources")
                        // Each child of the root must be an element with a non-empty name
                        // attribute; anything else aborts the whole parse with an exception.
                        while (xmlPullParser.nextTag() != 3) {
                            if (xmlPullParser.eventType != 2) {
                                throw XmlPullParserException("Unexpected tag: <" + xmlPullParser.name + ">")
                            }
                            val attributeValue = xmlPullParser.getAttributeValue(null, "name")
                            if (attributeValue == null || attributeValue.length == 0) {
                                throw XmlPullParserException("Missing name attribute in <" + xmlPullParser.name + "> declaration")
                            }
                            // Only plurals, string and string-array children are accepted; any
                            // other element name throws.
                            when (xmlPullParser.name) {
                                "plurals" -> resourceParser.c(
                                    xmlPullParser,
                                    attributeValue,
                                    bundle
                                )
                                "string" -> {
                                    xmlPullParser.require(2, null, "string")
                                    // A repeated string name replaces the earlier value, since put
                                    // overwrites.
                                    strings.put(attributeValue, T0_2.h(xmlPullParser))
                                    xmlPullParser.require(3, null, "string")
                                }
                                "string-array" -> {
                                    xmlPullParser.require(2, null, "string-array")
                                    // Events that are not elements are skipped, and each item
                                    // element must be named item.
                                    while (xmlPullParser.nextTag() != 3) {
                                        if (xmlPullParser.eventType == 2) {
                                            xmlPullParser.require(2, null, "item")
                                            val str = T0_2.h(xmlPullParser)
                                            // The list is created on the first item, so an empty
                                            // string-array never gets a map entry, and a repeated
                                            // array name appends to the existing list.
                                            var list = stringArrays.get(attributeValue) as ArrayList<Any?>?
                                            if (list == null) {
                                                list = ArrayList()
                                                stringArrays.put(attributeValue, list)
                                            }
                                            list.add(str)
                                            xmlPullParser.require(3, null, "item")
                                        }
                                    }
                                    xmlPullParser.require(3, null, "string-array")
                                }
                                else -> throw XmlPullParserException("Unknown tag: " + xmlPullParser.name)
                            }
                        }
                        // Confirms that parsing ended at the closing resources element before
                        // results are built.
                        xmlPullParser.require(3, null, "resources")
                    }
                    return d6.d_2(
                        strings,
                        stringArrays,
                        bundle.n as HashMap<Any?, Any?>
                    )
                }
            }
        }
    }
}
