/*
 * Adapts a one-argument result to the adapter's suggestion lists. caseIndex picks whether the
 * value is a remote result list, an error string or a local result list. The matching list is
 * replaced, and then the wrapped callback runs.
 */
package app.search;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListCallback extends Lambda implements Function1 {
    public final int caseIndex;
    public final Function0 callback;
    public final SuggestionAdapter adapter;

    public ListCallback(SuggestionAdapter suggestionAdapter, Lambda lambda, int i) {
        super(1);
        this.caseIndex = i;
        this.adapter = suggestionAdapter;
        this.callback = (Function0) lambda;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(arrayList, "it");
                // Keeps at most the first five remote results, copied into a new list so later
                // changes to the incoming list don't show up here.
                this.adapter.remoteSuggestions = new ArrayList(CollectionsKt.take(arrayList, 5));
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // On error the remote list is emptied rather than left stale, so the rebuild that
                // follows still runs.
                this.adapter.remoteSuggestions = new ArrayList();
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                ArrayList arrayList2 = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(arrayList2, "it");
                this.adapter.localSuggestions = new ArrayList(arrayList2);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
