/*
 * Drives the search-suggestion list. updateSuggestions clears five source lists and fills them
 * from a default entry, saved home and office places, stored history, zone or node matches and
 * remote autocomplete results. After each source finishes, a RefreshCallback concatenates the
 * lists into the shared suggestions list and posts a redraw. The search mode read at construction
 * decides which sources run and whether network lookups happen. a, i and g report the list size,
 * create rows, and bind each ReservationData's text, icon and click handler.
 */
package app.search;

import app.api.parse.CallbackLambda;
import app.api.parse.BookingRatingViewHolder;
import app.api.parse.GeocodingClient;

import app.api2.NodeType;
import app.api2.ReservationData;
import app.api2.ZonesLoader;

import app.billing.AppInstance;

import app.di3.ServiceLocator;

import app.model.Node;
import app.model.Place;

import app.reservation.ApiClient;
import app.reservation.HttpConstants;
import app.reservation.HttpMethod;

import app.ui.binding.ImageTextBinding;

import tasks.SuggestionsRefreshTask;

import L1.H_2;
import L1.i0_2;

import util.MutableHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.ViewExtensions;

import io.ralbetia.padamvx.App;
import io.ralbetia.padamvx.R;

import http.ResponseHandler;

import app.layout.ErrorCallback;

import app2.SearchMode;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function2;

public final class SuggestionAdapter extends H_2 {
    public final Activity activity;
    public final SuggestionListener listener;
    /**
     * Display list handed in by the caller and stored as is. Every rebuild clears and refills this
     * same object, so the caller's reference stays current.
     */
    public final ArrayList suggestions;
    /**
     * The five source lists are reassigned by the filter, load and callback code, so read them
     * through these fields rather than caching a reference.
     */
    public ArrayList localSuggestions;
    public ArrayList remoteSuggestions;
    public ArrayList historySuggestions;
    public ArrayList savedSuggestions;
    public ArrayList defaultSuggestions;
    /**
     * Read once from SearchMode.featureType at construction, so changing that static later does
     * not affect this adapter.
     */
    public final SearchFeature searchMode;

    public SuggestionAdapter(Activity activity2, SuggestionListener suggestionListener, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(activity2, "context");
        Intrinsics.checkNotNullParameter(suggestionListener, "listener");
        Intrinsics.checkNotNullParameter(arrayList, "suggestionsList");
        this.activity = activity2;
        this.listener = suggestionListener;
        this.suggestions = arrayList;
        this.localSuggestions = new ArrayList<>();
        this.remoteSuggestions = new ArrayList<>();
        this.historySuggestions = new ArrayList<>();
        this.savedSuggestions = new ArrayList<>();
        this.defaultSuggestions = new ArrayList<>();
        SearchFeature searchMode2 = SearchMode.featureType;
        Intrinsics.checkNotNullExpressionValue(searchMode2, "AUTOCOMPLETE_MODE");
        this.searchMode = searchMode2;
    }

    @Override
    public final int a() {
        // The count is the size of the combined list, so it reflects the last rebuild.
        return this.suggestions.size();
    }

    @Override
    public final void g(i0_2 viewHolder, int i) {
        String str;
        final SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolder;
        // Each element must be a ReservationData, or the cast below fails.
        Object reservationData = this.suggestions.get(i);
        Intrinsics.checkNotNullExpressionValue(reservationData, "get(...)");
        final ReservationData reservationData2 = (ReservationData) reservationData;
        // Segment ordinals 0, 2 and 3 show the title, while 1, 4 and 5 show the payment address.
        // Any ordinal outside 0 to 5 throws NoWhenBranchMatchedException.
        switch (reservationData2.getSegment().ordinal()) {
            case 0:
            case 2:
            case 3:
                str = reservationData2.getTitle();
                break;
            case 1:
            case 4:
                str = reservationData2.getPayment().getAddress();
                break;
            case 5:
                str = reservationData2.getPayment().getAddress();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ImageTextBinding imageTextBinding = suggestionViewHolder.binding;
        imageTextBinding.tvExtraText.setText(str);
        NodeType segment = reservationData2.getSegment();
        ImageView imageView = imageTextBinding.ivExtraIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageViewAutocompleteSuggestion");
        // The icon is hidden first because row views are reused; otherwise a row that showed an
        // icon for an earlier item would keep it for ordinals 1 and 4.
        ViewExtensions.makeInvisible(imageView);
        View view = imageTextBinding.snowSwvRoot;
        Drawable drawable = null;
        // Only some segment types get a tinted icon; the others leave the icon hidden.
        switch (segment.ordinal()) {
            case 0:
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Drawable drawable2 = context.getDrawable(2131165803);
                Intrinsics.checkNotNull(drawable2);
                // mutate gives this drawable its own state, so the tint does not spread to other
                // uses of the same resource.
                Drawable mutated = drawable2.mutate();
                Intrinsics.checkNotNull(mutated);
                mutated.setTint(context.getColor(2131034921));
                drawable = drawable2;
                break;
            case 1:
                break;
            case 2:
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Drawable drawable3 = context2.getDrawable(2131165735);
                Intrinsics.checkNotNull(drawable3);
                Drawable mutated2 = drawable3.mutate();
                Intrinsics.checkNotNull(mutated2);
                mutated2.setTint(context2.getColor(2131034921));
                drawable = drawable3;
                break;
            case 3:
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                Drawable drawable4 = context3.getDrawable(2131165723);
                Intrinsics.checkNotNull(drawable4);
                Drawable mutated3 = drawable4.mutate();
                Intrinsics.checkNotNull(mutated3);
                // This segment is tinted with a different colour resource from the other tinted
                // icons.
                mutated3.setTint(context3.getColor(2131034179));
                drawable = drawable4;
                break;
            case 4:
                break;
            case 5:
                Context context4 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                Drawable drawable5 = context4.getDrawable(2131165713);
                Intrinsics.checkNotNull(drawable5);
                Drawable mutated4 = drawable5.mutate();
                Intrinsics.checkNotNull(mutated4);
                mutated4.setTint(context4.getColor(2131034921));
                drawable = drawable5;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The icon becomes visible again only when a drawable was set above.
        if (drawable != null) {
            ViewExtensions.showView(imageView);
            imageView.setImageDrawable(drawable);
        }
        // A new listener is attached on every bind, so the row acts on its current item and not on
        // one from an earlier bind.
        view.setOnClickListener(new BookingRatingViewHolder(suggestionViewHolder, 27, reservationData2));
    }

    @Override
    public final i0_2 i(RecyclerView viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the list.
        View inflate = LayoutInflater.from(this.activity).inflate(2131492997, viewGroup, false);
        // i2 records which id is being checked, so the error below names the first missing view.
        // If the image view is absent, the message names imageViewAutocompleteSuggestion.
        int i2 = R.id.imageViewAutocompleteSuggestion;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewAutocompleteSuggestion);
        if (imageView != null) {
            i2 = R.id.tvAutocompleteCardviewSuggestion;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAutocompleteCardviewSuggestion);
            if (textView != null) {
                return new SuggestionViewHolder(new ImageTextBinding((ConstraintLayout) inflate, imageView, textView, 0), this.listener);
            }
        }
        // Reached only when one of the two required child views is missing.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This method appends rather than replaces, so it relies on updateSuggestions having cleared
     * savedSuggestions first. Called twice without clearing, home and office would each appear
     * twice.
     */
    public final void filterSavedSuggestions(String str, Function0 callback) {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        Place place = ServiceLocator.getCurrentSession().getHome();
        if (place != null) {
            this.savedSuggestions.add(place);
        }
        Place place2 = ServiceLocator.getCurrentSession().getOffice();
        if (place2 != null) {
            this.savedSuggestions.add(place2);
        }
        // An empty query keeps both places. Otherwise only places whose address contains the
        // query, ignoring accents, are kept.
        if (str.length() > 0) {
            ArrayList arrayList = this.savedSuggestions;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                if (ViewExtensions.containsIgnoringAccents(((Place) obj).getAddress(), str)) {
                    arrayList2.add(obj);
                }
            }
            this.savedSuggestions = new ArrayList<>(arrayList2);
        }
        // The callback runs synchronously, before this method returns, whether or not any place
        // matched.
        callback.invoke();
    }

    public final void setDefaultSuggestions(Function0 callback) {
        Activity activity2 = this.activity;
        NodeType typeNode = NodeType.NODE;
        String string = activity2.getString(2131886246);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Replaces the list with a single Place built from a string resource; because defaults are
        // appended first in every rebuild, this row comes first.
        this.defaultSuggestions = CollectionsKt.arrayListOf(new Place[]{new Place(string)});
        callback.invoke();
    }

    public final void loadHistorySuggestions(String str, Function0 callback) throws JSONException {
        ArrayList arrayList;
        JSONArray jSONArray;
        Context context = App.context;
        try {
            // History is stored as a JSON array string in preferences. A missing key and
            // unparseable text both end up as null here.
            String string = ((SharedPreferences) AppInstance.get().preferences).getString("history_suggestions", null);
            jSONArray = string != null ? new JSONArray(string) : null;
        } catch (JSONException unused) {
            jSONArray = null;
        }
        if (jSONArray != null) {
            arrayList = new ArrayList();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // getJSONObject throws JSONException when an element is not an object, which is
                // why the method declares it.
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                Intrinsics.checkNotNull(jSONObject);
                String optString = jSONObject.optString("position_type");
                Intrinsics.checkNotNull(optString);
                // An entry with a missing or empty position_type is skipped. A name that is not a
                // NodeType constant makes valueOf throw IllegalArgumentException.
                if (optString.length() == 0) {
                    optString = null;
                }
                if (optString != null) {
                    ReservationData reservationData = null;
                    // Ordinal 0 becomes a Node, and every other known type becomes a Place.
                    switch (NodeType.valueOf(optString).ordinal()) {
                        case 0:
                            reservationData = new Node(jSONObject);
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            reservationData = new Place(jSONObject);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    reservationData.clear();
                    arrayList.add(reservationData);
                }
            }
        } else {
            arrayList = null;
        }
        // When no history is stored or it cannot be read, the callback is not invoked and
        // historySuggestions keeps its previous value.
        if (arrayList != null) {
            // An empty query keeps every stored entry uncapped. Otherwise only titles matching
            // while ignoring accents are kept, up to five: eight stored entries with six matches
            // give the first five matches in stored order.
            if (str.length() != 0) {
                ArrayList arrayList2 = new ArrayList();
                Iterator<?> it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (ViewExtensions.containsIgnoringAccents(((ReservationData) next).getTitle(), str)) {
                        arrayList2.add(next);
                    }
                }
                arrayList = new ArrayList(CollectionsKt.take(arrayList2, 5));
            }
            this.historySuggestions = arrayList;
            callback.invoke();
        }
    }

    public final void updateSuggestions(String str, Function0 callback) {
        try {
            // A null query is treated as empty, which selects the no-filter paths below.
            if (str == null) {
                str = "";
            }
            // All sources are cleared first because filterSavedSuggestions appends, and a stale
            // list would otherwise leak into the early rebuilds.
            this.localSuggestions.clear();
            this.remoteSuggestions.clear();
            this.historySuggestions.clear();
            this.savedSuggestions.clear();
            this.defaultSuggestions.clear();
            // Ordinal 0 runs the full search with remote lookups and ordinal 1 the zone search.
            // Any other ordinal does nothing and never invokes callback.
            int i = this.searchMode.ordinal();
            if (i != 0) {
                if (i == 1) {
                    CallbackLambda fullRefreshCallback = new CallbackLambda(callback, 20);
                    setDefaultSuggestions(new RefreshCallback(this, fullRefreshCallback, 5));
                    filterSavedSuggestions(str, new RefreshCallback(this, fullRefreshCallback, 6));
                    // An empty query lists every zone. Otherwise a zone is kept when its name
                    // contains the query, with both accent-stripped and case ignored.
                    if (str.length() == 0) {
                        ServiceLocator serviceLocator = ServiceLocator.instance;
                        this.localSuggestions.addAll(((ZonesLoader) ServiceLocator.accountApi.getValue()).zones);
                    } else {
                        ServiceLocator serviceLocator = ServiceLocator.instance;
                        ZonesLoader zonesLoader = (ZonesLoader) ServiceLocator.accountApi.getValue();
                        zonesLoader.getClass();
                        ArrayList zones = zonesLoader.zones;
                        ArrayList matchingNodes = new ArrayList();
                        for (Object node : zones) {
                            if (StringsKt.contains(ViewExtensions.stripAccents(((Node) node).name), ViewExtensions.stripAccents(str), true)) {
                                matchingNodes.add(node);
                            }
                        }
                        this.localSuggestions.addAll(new ArrayList(matchingNodes));
                    }
                    // Zones were added after the default and saved callbacks had already rebuilt
                    // the list, so this inline rebuild is the first to show them.
                    ArrayList arrayList = this.suggestions;
                    arrayList.clear();
                    ArrayList arrayList2 = this.defaultSuggestions;
                    arrayList.addAll(arrayList2);
                    ArrayList arrayList3 = this.savedSuggestions;
                    arrayList.addAll(arrayList3);
                    ArrayList arrayList4 = this.historySuggestions;
                    arrayList.addAll(arrayList4);
                    ArrayList arrayList5 = this.localSuggestions;
                    arrayList.addAll(arrayList5);
                    ArrayList arrayList6 = this.remoteSuggestions;
                    arrayList.addAll(arrayList6);
                    SuggestionsRefreshTask refreshTask = new SuggestionsRefreshTask(22, this);
                    Activity activity2 = this.activity;
                    activity2.runOnUiThread(refreshTask);
                    fullRefreshCallback.invoke();
                    // History loads last in this mode, triggering one more rebuild when history is
                    // stored.
                    loadHistorySuggestions(str, new RefreshCallback(this, fullRefreshCallback, 7));
                }
            } else {
                CallbackLambda fullRefreshCallback2 = new CallbackLambda(callback, 19);
                setDefaultSuggestions(new RefreshCallback(this, fullRefreshCallback2, 0));
                filterSavedSuggestions(str, new RefreshCallback(this, fullRefreshCallback2, 1));
                loadHistorySuggestions(str, new RefreshCallback(this, fullRefreshCallback2, 2));
                String obj = StringsKt.trim(str).toString();
                // Remote and node searches run only when the trimmed query has at least three
                // characters. For example, "  ab " trims to "ab" and is skipped; when a search
                // does run, the untrimmed text is what gets sent.
                if (obj.length() >= 3) {
                    RefreshCallback refreshCallback2 = new RefreshCallback(this, fullRefreshCallback2, 3);
                    if (str.length() == 0) {
                        this.remoteSuggestions = new ArrayList<>();
                        refreshCallback2.invoke();
                    } else {
                        ServiceLocator serviceLocator = ServiceLocator.instance;
                        GeocodingClient geocoder = ServiceLocator.getProfileState();
                        ListCallback onSuccess = new ListCallback(this, refreshCallback2, 0);
                        ListCallback onError = new ListCallback(this, refreshCallback2, 1);
                        geocoder.getClass();
                        // Asks the place-autocomplete service for matches near the geocoder's
                        // latitude and longitude within radius 300, with the country component set
                        // from geocoder.language and the input URL-encoded as UTF-8.
                        String sb = "https://maps.googleapis.com/maps/api/place/autocomplete/json?location=" + geocoder.latitude + ',' + geocoder.longitude + "&radius=" + 300 + "&components=country:" + geocoder.language + "&key=" + geocoder.apiKey + "&input=" + URLEncoder.encode(str, "utf8");
                        MutableHolder mutableHolder = new MutableHolder();
                        Handler handler = new Handler(Looper.getMainLooper());
                        int initMarker = HttpConstants.value;
                        HttpMethod method = HttpMethod.GET;
                        // A result goes to ListCallback case 0 and an error to case 1; both
                        // continue with the case-3 rebuild. A main-looper Handler and a fresh
                        // MutableHolder are passed to the response handler with them.
                        ViewExtensions.getRequest(sb, 1000L, new ResponseHandler(onError, handler, mutableHolder, onSuccess, 1));
                    }
                    RefreshCallback refreshCallback3 = new RefreshCallback(this, fullRefreshCallback2, 4);
                    if (str.length() == 0) {
                        this.localSuggestions = new ArrayList<>();
                        refreshCallback3.invoke();
                    } else {
                        ServiceLocator serviceLocator = ServiceLocator.instance;
                        // Node results go to ListCallback case 2, which replaces localSuggestions
                        // before the case-4 rebuild; errors go to ErrorCallback with the same
                        // rebuild.
                        ListCallback onJsonResponse = new ListCallback(this, refreshCallback3, 2);
                        ErrorCallback onError2 = new ErrorCallback(this, 6, refreshCallback3);
                        ServiceLocator.getApi().searchNodes(str, null, onJsonResponse, (Function2) onError2);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Every failure, checked or not, reaches the caller unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (JSON and URL encoding) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
