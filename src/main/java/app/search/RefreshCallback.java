/*
 * Holds the rebuild step that runs after each suggestion source finishes. The adapter owns the
 * five source lists and the shared display list. Each invocation concatenates the source lists in
 * a fixed order, posts a redraw task through the activity and then continues with the wrapped
 * callback. caseIndex only selects a switch branch, and every branch performs the same steps;
 * SuggestionAdapter passes indices 0 to 7 to tag which source completed. The rebuild reads
 * whatever each list holds at that moment, so a source that finishes later appears only after its
 * own callback fires.
 */
package app.search;

import android.app.Activity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tasks.SuggestionsRefreshTask;

/**
 * Rebuilds the adapter's combined suggestion list, refreshes it on the UI thread
 * and then runs the wrapped callback.
 */
public final class RefreshCallback extends Lambda implements Function0 {
    /**
     * Index supplied by SuggestionAdapter. Each branch below does the same work, so the index tags
     * the triggering source rather than changing behaviour.
     */
    public final int caseIndex;
    /**
     * Continuation run after the redraw is posted; SuggestionAdapter passes the CallbackLambda
     * that wraps its caller's callback.
     */
    public final Function0 callback;
    /**
     * Adapter whose source lists are read and whose shared suggestions list is rewritten in place.
     */
    public final SuggestionAdapter adapter;

    /**
     * The lambda is cast to Function0, so passing one that doesn't implement it fails here with
     * ClassCastException.
     */
    public RefreshCallback(SuggestionAdapter suggestionAdapter, Lambda lambda, int i) {
        super(0);
        this.caseIndex = i;
        this.adapter = suggestionAdapter;
        this.callback = (Function0) lambda;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Tagged for the default entry in the first search mode.
            case 0:
                SuggestionAdapter suggestionAdapter = this.adapter;
                ArrayList arrayList = suggestionAdapter.suggestions;
                // Clearing first stops the list from growing, because without it each rebuild
                // would append every source again. The append order sets display positions: with
                // one default, two saved, no history, three local and five remote items, they land
                // at 0, 1-2, 3-5 and 6-10.
                arrayList.clear();
                ArrayList arrayList2 = suggestionAdapter.defaultSuggestions;
                arrayList.addAll(arrayList2);
                ArrayList arrayList3 = suggestionAdapter.savedSuggestions;
                arrayList.addAll(arrayList3);
                ArrayList arrayList4 = suggestionAdapter.historySuggestions;
                arrayList.addAll(arrayList4);
                ArrayList arrayList5 = suggestionAdapter.localSuggestions;
                arrayList.addAll(arrayList5);
                // Remote results are appended last, so they sit below every other source.
                ArrayList arrayList6 = suggestionAdapter.remoteSuggestions;
                arrayList.addAll(arrayList6);
                // runOnUiThread runs the task at once when already on the UI thread and queues it
                // otherwise, so the redraw happens on the UI thread whichever thread invoked this
                // branch.
                SuggestionsRefreshTask refreshTask = new SuggestionsRefreshTask(22, suggestionAdapter);
                Activity activity = suggestionAdapter.activity;
                activity.runOnUiThread(refreshTask);
                // When the task was queued, this runs after posting, not after the redraw
                // completes.
                this.callback.invoke();
                return Unit.INSTANCE;
            // Tagged for the saved home and office places in the first search mode.
            case 1:
                SuggestionAdapter suggestionAdapter2 = this.adapter;
                ArrayList arrayList7 = suggestionAdapter2.suggestions;
                arrayList7.clear();
                ArrayList arrayList8 = suggestionAdapter2.defaultSuggestions;
                arrayList7.addAll(arrayList8);
                ArrayList arrayList9 = suggestionAdapter2.savedSuggestions;
                arrayList7.addAll(arrayList9);
                ArrayList arrayList10 = suggestionAdapter2.historySuggestions;
                arrayList7.addAll(arrayList10);
                ArrayList arrayList11 = suggestionAdapter2.localSuggestions;
                arrayList7.addAll(arrayList11);
                ArrayList arrayList12 = suggestionAdapter2.remoteSuggestions;
                arrayList7.addAll(arrayList12);
                SuggestionsRefreshTask refreshTask2 = new SuggestionsRefreshTask(22, suggestionAdapter2);
                Activity activity2 = suggestionAdapter2.activity;
                activity2.runOnUiThread(refreshTask2);
                this.callback.invoke();
                return Unit.INSTANCE;
            // Tagged for history entries read from preferences in the first search mode.
            case 2:
                SuggestionAdapter suggestionAdapter3 = this.adapter;
                ArrayList arrayList13 = suggestionAdapter3.suggestions;
                arrayList13.clear();
                ArrayList arrayList14 = suggestionAdapter3.defaultSuggestions;
                arrayList13.addAll(arrayList14);
                ArrayList arrayList15 = suggestionAdapter3.savedSuggestions;
                arrayList13.addAll(arrayList15);
                ArrayList arrayList16 = suggestionAdapter3.historySuggestions;
                arrayList13.addAll(arrayList16);
                ArrayList arrayList17 = suggestionAdapter3.localSuggestions;
                arrayList13.addAll(arrayList17);
                ArrayList arrayList18 = suggestionAdapter3.remoteSuggestions;
                arrayList13.addAll(arrayList18);
                SuggestionsRefreshTask refreshTask3 = new SuggestionsRefreshTask(22, suggestionAdapter3);
                Activity activity3 = suggestionAdapter3.activity;
                activity3.runOnUiThread(refreshTask3);
                this.callback.invoke();
                return Unit.INSTANCE;
            // Tagged for the remote autocomplete results or their error in the first search mode.
            case 3:
                SuggestionAdapter suggestionAdapter4 = this.adapter;
                ArrayList arrayList19 = suggestionAdapter4.suggestions;
                arrayList19.clear();
                ArrayList arrayList20 = suggestionAdapter4.defaultSuggestions;
                arrayList19.addAll(arrayList20);
                ArrayList arrayList21 = suggestionAdapter4.savedSuggestions;
                arrayList19.addAll(arrayList21);
                ArrayList arrayList22 = suggestionAdapter4.historySuggestions;
                arrayList19.addAll(arrayList22);
                ArrayList arrayList23 = suggestionAdapter4.localSuggestions;
                arrayList19.addAll(arrayList23);
                ArrayList arrayList24 = suggestionAdapter4.remoteSuggestions;
                arrayList19.addAll(arrayList24);
                SuggestionsRefreshTask refreshTask4 = new SuggestionsRefreshTask(22, suggestionAdapter4);
                Activity activity4 = suggestionAdapter4.activity;
                activity4.runOnUiThread(refreshTask4);
                this.callback.invoke();
                return Unit.INSTANCE;
            // Tagged for node search results from the API in the first search mode.
            case 4:
                SuggestionAdapter suggestionAdapter5 = this.adapter;
                ArrayList arrayList25 = suggestionAdapter5.suggestions;
                arrayList25.clear();
                ArrayList arrayList26 = suggestionAdapter5.defaultSuggestions;
                arrayList25.addAll(arrayList26);
                ArrayList arrayList27 = suggestionAdapter5.savedSuggestions;
                arrayList25.addAll(arrayList27);
                ArrayList arrayList28 = suggestionAdapter5.historySuggestions;
                arrayList25.addAll(arrayList28);
                ArrayList arrayList29 = suggestionAdapter5.localSuggestions;
                arrayList25.addAll(arrayList29);
                ArrayList arrayList30 = suggestionAdapter5.remoteSuggestions;
                arrayList25.addAll(arrayList30);
                SuggestionsRefreshTask refreshTask5 = new SuggestionsRefreshTask(22, suggestionAdapter5);
                Activity activity5 = suggestionAdapter5.activity;
                activity5.runOnUiThread(refreshTask5);
                this.callback.invoke();
                return Unit.INSTANCE;
            // Tagged for the default entry in the second search mode. That mode adds zones to the
            // local list only after this rebuild has run.
            case 5:
                SuggestionAdapter suggestionAdapter6 = this.adapter;
                ArrayList arrayList31 = suggestionAdapter6.suggestions;
                arrayList31.clear();
                ArrayList arrayList32 = suggestionAdapter6.defaultSuggestions;
                arrayList31.addAll(arrayList32);
                ArrayList arrayList33 = suggestionAdapter6.savedSuggestions;
                arrayList31.addAll(arrayList33);
                ArrayList arrayList34 = suggestionAdapter6.historySuggestions;
                arrayList31.addAll(arrayList34);
                ArrayList arrayList35 = suggestionAdapter6.localSuggestions;
                arrayList31.addAll(arrayList35);
                ArrayList arrayList36 = suggestionAdapter6.remoteSuggestions;
                arrayList31.addAll(arrayList36);
                SuggestionsRefreshTask refreshTask6 = new SuggestionsRefreshTask(22, suggestionAdapter6);
                Activity activity6 = suggestionAdapter6.activity;
                activity6.runOnUiThread(refreshTask6);
                this.callback.invoke();
                return Unit.INSTANCE;
            // Tagged for saved places in the second search mode. When this runs from
            // filterSavedSuggestions, the zones are not yet in the local list.
            case 6:
                SuggestionAdapter suggestionAdapter7 = this.adapter;
                ArrayList arrayList37 = suggestionAdapter7.suggestions;
                arrayList37.clear();
                ArrayList arrayList38 = suggestionAdapter7.defaultSuggestions;
                arrayList37.addAll(arrayList38);
                ArrayList arrayList39 = suggestionAdapter7.savedSuggestions;
                arrayList37.addAll(arrayList39);
                ArrayList arrayList40 = suggestionAdapter7.historySuggestions;
                arrayList37.addAll(arrayList40);
                ArrayList arrayList41 = suggestionAdapter7.localSuggestions;
                arrayList37.addAll(arrayList41);
                ArrayList arrayList42 = suggestionAdapter7.remoteSuggestions;
                arrayList37.addAll(arrayList42);
                SuggestionsRefreshTask refreshTask7 = new SuggestionsRefreshTask(22, suggestionAdapter7);
                Activity activity7 = suggestionAdapter7.activity;
                activity7.runOnUiThread(refreshTask7);
                this.callback.invoke();
                return Unit.INSTANCE;
            // Reached with index 7, used for history in the second search mode, and with any index
            // outside 0 to 6.
            default:
                SuggestionAdapter suggestionAdapter8 = this.adapter;
                ArrayList arrayList43 = suggestionAdapter8.suggestions;
                arrayList43.clear();
                ArrayList arrayList44 = suggestionAdapter8.defaultSuggestions;
                arrayList43.addAll(arrayList44);
                ArrayList arrayList45 = suggestionAdapter8.savedSuggestions;
                arrayList43.addAll(arrayList45);
                ArrayList arrayList46 = suggestionAdapter8.historySuggestions;
                arrayList43.addAll(arrayList46);
                ArrayList arrayList47 = suggestionAdapter8.localSuggestions;
                arrayList43.addAll(arrayList47);
                ArrayList arrayList48 = suggestionAdapter8.remoteSuggestions;
                arrayList43.addAll(arrayList48);
                SuggestionsRefreshTask refreshTask8 = new SuggestionsRefreshTask(22, suggestionAdapter8);
                Activity activity8 = suggestionAdapter8.activity;
                activity8.runOnUiThread(refreshTask8);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
