/*
 * Supplies three callback bodies behind one three-argument y method, and the kind field picks
 * which one runs. Kind 1 takes padding values and builds a fresh kind-0 instance from its own six
 * captured values, passing it to Surfaces.container as content inside a padded container. Kind 0
 * lays out a full-width column. At its top is a box holding the view model's queryState shown
 * through TickerText.show. Below that comes either the loading element, the suggestion rows with
 * matched query words wrapped in bold tags, or an empty group. Kind 2, built by the six-argument
 * constructor, forwards an error string, code and JSON response to DialogOwner.enqueue inside a
 * SearchCallback.
 */
package autocomplete;

import C.S_2;
import C.a0_2;

import L.n2_2;
import L.x0_2;

import O.D0_2;
import O.E0_2;

import android.text.SpannableString;

import androidx.compose.ui.platform.V_2;

import app.dispatch.TaskLambda;

import app.reservation.HttpMethod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import network.DialogOwner;

import org.json.JSONObject;

import app.billing.g2_2;

import search.SearchCallback;

import suggestion.SuggestionItem;

import theme.ThemeColors;

import ticker.TickerText;

import util.StringUtils;

// Holds several lambda bodies in one class; kind picks the body, and the captured fields mean different things per body.
public final class AutocompleteContent extends Rb.l_2 implements Qb.f_2 {
    /**
     * Selects the branch of y. Kinds 0 and 1 come from the seven-argument constructor's last
     * parameter, while the six-argument constructor always stores 2, which lands in the default
     * branch.
     */
    public final int kind;
    /**
     * Holds the query D0_2 for kinds 0 and 1, or the DialogOwner for kind 2. Since one field holds
     * unrelated types, each branch of y casts it to the type its constructor stored.
     */
    public final Object queryOrClient;

    /**
     * Holds the AutocompleteViewModel for kinds 0 and 1, or the request URL string for kind 2.
     */
    public final Object viewModelOrUrl;
    /**
     * Holds the focus requester for kinds 0 and 1, or the header Map for kind 2.
     */
    public final Object focusOrHeaders;
    /**
     * Holds the loading flag state for kinds 0 and 1, or the cc.y_2 value that kind 2 passes as
     * enqueue's second argument.
     */
    public final Object loadingOrSource;
    /**
     * Holds the suggestion list state for kinds 0 and 1, or the HttpMethod for kind 2.
     */
    public final Object suggestionsOrMethod;
    /**
     * Holds the attribution icon id for kinds 0 and 1, which may be null and then no icon is
     * drawn, or the Qb.f_2 callback for kind 2.
     */
    public final Object attributionOrCallback;

    /**
     * Expects kind to be 0 or 1. Any other value reaches the default branch, whose casts assume
     * the six-argument layout of the fields.
     */
    public AutocompleteContent(D0_2 query, AutocompleteViewModel autocompleteViewModel, c0.l_2 focusRequester, D0_2 loading, D0_2 suggestions, Integer attributionIcon, int kind) {
        super(3);
        this.kind = kind;
        this.queryOrClient = query;
        this.viewModelOrUrl = autocompleteViewModel;
        this.focusOrHeaders = focusRequester;
        this.loadingOrSource = loading;
        this.suggestionsOrMethod = suggestions;
        this.attributionOrCallback = attributionIcon;
    }

    /**
     * Stores the request values across the shared fields as each field describes and fixes kind at
     * 2, so this instance always takes the default branch of y.
     */
    public AutocompleteContent(DialogOwner dialogOwner, cc.y_2 suggestionSource, HttpMethod httpMethod, String url, Map headers, Qb.f_2 callback) {
        super(3);
        this.kind = 2;
        this.queryOrClient = dialogOwner;
        this.loadingOrSource = suggestionSource;
        this.suggestionsOrMethod = httpMethod;
        this.viewModelOrUrl = url;
        this.focusOrHeaders = headers;
        this.attributionOrCallback = callback;
    }

    @Override
    public final Object y(Object p1, Object p2, Object p3) {
        Z.i_2 companion = Z.i_2.l;
        Db.x_2 unit = Db.x_2.a;
        Object loadingOrSource = this.loadingOrSource;
        Object attributionOrCallback = this.attributionOrCallback;
        Object focusOrHeaders = this.focusOrHeaders;
        Object queryOrClient = this.queryOrClient;
        Object viewModelOrUrl = this.viewModelOrUrl;
        Object suggestionsOrMethod = this.suggestionsOrMethod;
        switch (this.kind) {
            case 0:
                C.A_2 columnScope = (C.A_2) p1;
                O.u_2 composer = (O.u_2) p2;
                int intValue = ((Number) p3).intValue();
                Rb.k_2.f(columnScope, "$this$ScrollableColumn");
                // Skips the whole column when the third argument masked by 81 equals 16 and
                // composer.x() also holds. For example 16 passes the mask (16 & 81 = 16), while 17
                // does not (17 & 81 = 17) and the column is drawn.
                if ((intValue & 81) == 16 && composer.x()) {
                    composer.P();
                } else {
                    Z.l_2 columnModifier = a0_2.e(companion, 1.0f);
                    composer.V(-483455358);
                    C.b_2 arrangement = C.i_2.c;
                    Z.b_2 startAlignment = Z.a_2.x;
                    r0.C_2 columnPolicy = C.z_2.a(arrangement, startAlignment, composer);
                    composer.V(-1323940314);
                    E0_2 compositionLocal = V_2.e;
                    L0.b_2 density = (L0.b_2) composer.k(compositionLocal);
                    E0_2 compositionLocal2 = V_2.k;
                    L0.j layoutDirection = (L0.j) composer.k(compositionLocal2);
                    E0_2 compositionLocal3 = V_2.p;
                    androidx.compose.ui.platform.D0_2 viewConfiguration = (androidx.compose.ui.platform.D0_2) composer.k(compositionLocal3);
                    t0.m_2 nodeFactory = t0.j.b;
                    V.a_2 materialize = r0.r.m(columnModifier);
                    // If composer.a is not an O.a_2, O.v_2.E() is called and the branch throws a
                    // NullPointerException before any node is added. The same guard comes before
                    // every nested layout in this method.
                    if (!(composer.a instanceof O.a_2)) {
                        O.v_2.E();
                        throw null;
                    }
                    composer.Y();
                    // composer.L decides between composer.l(nodeFactory) and composer.j0(). This
                    // pair recurs unchanged for the box, the list column and each row.
                    if (composer.L) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    // Stores the policy, density and layout direction read just above against
                    // three t0.j keys. Every nested layout here repeats these keys in the same
                    // order.
                    O.v_2.N(composer, t0.j.e, columnPolicy);
                    O.v_2.N(composer, t0.j.d, density);
                    O.v_2.N(composer, t0.j.f, layoutDirection);
                    StringUtils.content(0, materialize, StringUtils.provide(composer, viewConfiguration, t0.j.g, composer), composer, 2058660585);
                    // The inner box holds only the query field, so its groups are closed right
                    // after that field, before the loading or list content is chosen.
                    Z.l_2 boxModifier = Ic.d_2.P(a0_2.e(companion, 1.0f), 16, 0.0f, 2);
                    composer.V(733328855);
                    r0.C_2 boxPolicy = C.s_2.c(Z.a_2.l, false, composer);
                    composer.V(-1323940314);
                    L0.b_2 density2 = (L0.b_2) composer.k(compositionLocal);
                    L0.j layoutDirection2 = (L0.j) composer.k(compositionLocal2);
                    androidx.compose.ui.platform.D0_2 viewConfiguration2 = (androidx.compose.ui.platform.D0_2) composer.k(compositionLocal3);
                    V.a_2 materialize2 = r0.r.m(boxModifier);
                    if (!(composer.a instanceof O.a_2)) {
                        O.v_2.E();
                        throw null;
                    }
                    composer.Y();
                    if (composer.L) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    O.v_2.N(composer, t0.j.e, boxPolicy);
                    O.v_2.N(composer, t0.j.d, density2);
                    O.v_2.N(composer, t0.j.f, layoutDirection2);
                    StringUtils.content(0, materialize2, StringUtils.provide(composer, viewConfiguration2, t0.j.g, composer), composer, 2058660585);
                    AutocompleteViewModel autocompleteViewModel = (AutocompleteViewModel) viewModelOrUrl;
                    // Passes the view model's queryState, not the query D0_2 held in
                    // queryOrClient. That D0_2 is only read later, to choose the branch and to
                    // build the highlight pattern.
                    TickerText.show(autocompleteViewModel.queryState, 7, true, androidx.compose.ui.focus.a_2.b(a0_2.e(companion, 1.0f), (c0.l_2) focusOrHeaders), null, null, composer, 440, 48);
                    StringUtils.closeGroups(composer, false, true, false, false);
                    // A true loading flag wins over any query or list. Otherwise the query value
                    // passed to ac.s_2.e0 decides between the list branch and an empty group.
                    if (((Boolean) ((D0_2) loadingOrSource).getValue()).booleanValue()) {
                        composer.V(78720547);
                        android.support.v4.media.session.b_2.j(a0_2.e(companion, 1.0f), 0L, composer, 6, 2);
                        composer.q(false);
                    } else if (!ac.s_2.e0((CharSequence) ((D0_2) queryOrClient).getValue())) {
                        composer.V(78720721);
                        List list = (List) ((D0_2) suggestionsOrMethod).getValue();
                        // A null list skips the rows, the rows' group and the attribution icon,
                        // but the outer composer.q(false) still runs. A non-null empty list skips
                        // only the rows.
                        if (list != null) {
                            composer.V(78720786);
                            if (!list.isEmpty()) {
                                io.sentry.config.a_2.e(Ic.d_2.P(companion, 0.0f, 8, 1), 0L, 0.0f, 0.0f, composer, 6, 14);
                                Z.l_2 listModifier = a0_2.e(companion, 1.0f);
                                composer.V(-483455358);
                                r0.C_2 columnPolicy2 = C.z_2.a(arrangement, startAlignment, composer);
                                composer.V(-1323940314);
                                L0.b_2 density3 = (L0.b_2) composer.k(compositionLocal);
                                L0.j layoutDirection3 = (L0.j) composer.k(compositionLocal2);
                                androidx.compose.ui.platform.D0_2 viewConfiguration3 = (androidx.compose.ui.platform.D0_2) composer.k(compositionLocal3);
                                V.a_2 materialize3 = r0.r.m(listModifier);
                                if (!(composer.a instanceof O.a_2)) {
                                    O.v_2.E();
                                    throw null;
                                }
                                composer.Y();
                                if (composer.L) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                composer.x = false;
                                O.v_2.N(composer, t0.j.e, columnPolicy2);
                                O.v_2.N(composer, t0.j.d, density3);
                                O.v_2.N(composer, t0.j.f, layoutDirection3);
                                StringUtils.content(0, materialize3, StringUtils.provide(composer, viewConfiguration3, t0.j.g, composer), composer, 2058660585);
                                // Emits one row per SuggestionItem in list order. Each row's click
                                // is bound to a TaskLambda built from the view model and that
                                // item.
                                Iterator itemIterator = list.iterator();
                                while (itemIterator.hasNext()) {
                                    SuggestionItem suggestionItem = (SuggestionItem) itemIterator.next();
                                    SpannableString spannableString = suggestionItem.primaryText;
                                    Z.l_2 clickableModifier = qc.a_2.O(a0_2.e(companion, 1.0f), false, null, new TaskLambda(autocompleteViewModel, 16, suggestionItem), 7);
                                    float itemPadding = 8;
                                    Z.l_2 itemModifier = Ic.d_2.O(clickableModifier, 16, itemPadding);
                                    composer.V(-483455358);
                                    r0.C_2 columnPolicy3 = C.z_2.a(C.i_2.c, startAlignment, composer);
                                    composer.V(-1323940314);
                                    L0.b_2 density4 = (L0.b_2) composer.k(V_2.e);
                                    L0.j layoutDirection4 = (L0.j) composer.k(V_2.k);
                                    androidx.compose.ui.platform.D0_2 viewConfiguration4 = (androidx.compose.ui.platform.D0_2) composer.k(V_2.p);
                                    t0.m_2 nodeFactory2 = t0.j.b;
                                    V.a_2 materialize4 = r0.r.m(itemModifier);
                                    if (!(composer.a instanceof O.a_2)) {
                                        O.v_2.E();
                                        throw null;
                                    }
                                    composer.Y();
                                    if (composer.L) {
                                        composer.l(nodeFactory2);
                                    } else {
                                        composer.j0();
                                    }
                                    composer.x = false;
                                    O.v_2.N(composer, t0.j.e, columnPolicy3);
                                    O.v_2.N(composer, t0.j.d, density4);
                                    O.v_2.N(composer, t0.j.f, layoutDirection4);
                                    materialize4.y(StringUtils.provide(composer, viewConfiguration4, t0.j.g, composer), composer, 0);
                                    composer.V(2058660585);
                                    // Each word of the query becomes an alternative of the highlight pattern
                                    String pattern = ac.s_2.i0(java.util.regex.Pattern.quote((String) ((D0_2) queryOrClient).getValue()), " ", "\\E|\\Q");
                                    // For query "Main St", Pattern.quote gives \QMain St\E and the
                                    // space swap yields \QMain\E|\QSt\E, so each word is matched
                                    // literally. Two spaces in a row would add an empty
                                    // alternative \Q\E that matches zero-length text.
                                    Iterable matches = Zb.l_2.D0(ac.h_2.a(new ac.h_2(pattern, 0), spannableString));
                                    ArrayList arrayList = new ArrayList(Eb.p_2.S0(matches, 10));
                                    Iterator matchIterator = matches.iterator();
                                    while (matchIterator.hasNext()) {
                                        // Keeps only the matched text, so a word that occurs
                                        // several times in the primary text adds one entry per
                                        // occurrence.
                                        String group = ((ac.e_2) matchIterator.next()).a.group();
                                        Rb.k_2.e(group, "group(...)");
                                        arrayList.add(group);
                                    }
                                    ArrayList arrayList2 = new ArrayList();
                                    // Runs over every match, including the zero-length ones an
                                    // empty alternative can produce, and keeps only those for
                                    // which ac.s_2.e0 is false.
                                    for (Object candidate : arrayList) {
                                        if (!ac.s_2.e0((String) candidate)) {
                                            arrayList2.add(candidate);
                                        }
                                    }
                                    // Highlighting works on the plain string, and
                                    // SpannableString.toString drops any spans already on
                                    // primaryText.
                                    String primaryText = spannableString.toString();
                                    Rb.k_2.e(primaryText, "primaryText.toString()");
                                    String highlighted = primaryText;
                                    // Each kept match is wrapped in tags across the whole
                                    // accumulated string, one match at a time. For "Main Street"
                                    // with matches "Main" and "St", this gives "<b>Main</b>
                                    // Street" and then "<b>Main</b> <b>St</b>reet".
                                    Iterator wordIterator = arrayList2.iterator();
                                    while (wordIterator.hasNext()) {
                                        String word = (String) wordIterator.next();
                                        highlighted = ac.s_2.i0(highlighted, word, "<b>" + word + "</b>");
                                    }
                                    // The tagged string goes through Ic.l_2.y before n2_2.c, while
                                    // the secondary text in the next call reaches n2_2.b as a
                                    // plain String with no highlighting.
                                    n2_2.c(Ic.l_2.y(highlighted, null, null, composer, 6), null, ThemeColors.colors(composer).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, x0_2.c(composer).i, composer, 0, 0, 131066);
                                    String secondaryText = suggestionItem.secondaryText.toString();
                                    Rb.k_2.e(secondaryText, "secondaryText.toString()");
                                    n2_2.b(secondaryText, null, ThemeColors.colors(composer).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, x0_2.c(composer).i, composer, 0, 0, 65530);
                                    StringUtils.closeGroups(composer, false, true, false, false);
                                    io.sentry.config.a_2.e(Ic.d_2.P(companion, 16, 0.0f, 2), 0L, 0.0f, 0.0f, composer, 6, 14);
                                }
                                StringUtils.closeGroups(composer, false, true, false, false);
                            }
                            composer.q(false);
                            // The icon is drawn after the list group whenever the list is
                            // non-null, even when it is empty. A null id skips it.
                            Number number = (Integer) attributionOrCallback;
                            if (number != null) {
                                r0.e_2.a(g2_2.n(number.intValue(), composer), null, androidx.compose.ui.platform.a0_2.y(Ic.d_2.O(companion, 16, 16), "AutocompleteAttributionDrawable"), null, null, 0.0f, null, composer, 56, 120);
                            }
                        }
                        composer.q(false);
                    } else {
                        // For this query the group is opened and closed with nothing inside, so
                        // neither rows nor the icon appear.
                        composer.V(78724387);
                        composer.q(false);
                    }
                    StringUtils.closeGroups(composer, false, true, false, false);
                }
                return unit;
            case 1:
                S_2 paddingValues = (S_2) p1;
                O.u_2 composer2 = (O.u_2) p2;
                int intValue2 = ((Number) p3).intValue();
                Rb.k_2.f(paddingValues, "paddingValues");
                // If intValue2 & 14 is zero, 4 or 2 is added depending on
                // composer2.e(paddingValues), and the result masked by 91 must equal 18 for the
                // skip. For example 16 with e false gives 18 and skips if composer2.x() holds,
                // while 16 with e true gives 20, and 20 & 91 = 16, so it draws.
                if ((((intValue2 & 14) == 0 ? intValue2 | (composer2.e(paddingValues) ? 4 : 2) : intValue2) & 91) == 18 && composer2.x()) {
                    composer2.P();
                } else {
                    // Builds a new kind-0 instance on every run of this branch from the same six
                    // captured values. Kind 1 adds only the padded outer container around kind 0's
                    // column.
                    Surfaces.container(Ic.d_2.M(a3.a_2.w(a0_2.c(a0_2.e(companion, 1.0f)), androidx.compose.ui.platform.l_2.B, new C.L_2(3, 11)), paddingValues), Zb.m_2.o(composer2, 186630339, new AutocompleteContent((D0_2) queryOrClient, (AutocompleteViewModel) viewModelOrUrl, (c0.l_2) focusOrHeaders, (D0_2) loadingOrSource, (D0_2) suggestionsOrMethod, (Integer) attributionOrCallback, 0)), composer2, 48, 0);
                }
                return unit;
            default:
                // Reads the three arguments as the error text, an integer code and the JSONObject
                // response.
                String error = (String) p1;
                int code = ((Number) p2).intValue();
                JSONObject response = (JSONObject) p3;
                Rb.k_2.f(error, "error");
                // Packs the six captured values and the three arguments into one SearchCallback,
                // and hands it with the cc.y_2 value to DialogOwner.enqueue. The same owner is
                // enqueue's first argument and also goes into the callback.
                DialogOwner.enqueue((DialogOwner) queryOrClient, (cc.y_2) loadingOrSource, new SearchCallback((DialogOwner) queryOrClient, (HttpMethod) suggestionsOrMethod, (String) viewModelOrUrl, (Map) focusOrHeaders, error, code, response, (Qb.f_2) attributionOrCallback));
                return unit;
        }
    }
}
