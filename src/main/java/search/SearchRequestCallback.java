package search;

import deeplink.DeeplinkType;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The search request a proposition deep link names, with its propositions: once they are fetched,
 * the proposition is shown; an empty answer runs the fallback.
 */
public final class SearchRequestCallback implements Function2 {
    public final DeeplinkDispatcher activity;
    public final String propositionId;
    public final Object job;
    public final Function0 onError;

    public SearchRequestCallback(DeeplinkDispatcher activity, String propositionId, Object job, Function0 onError) {
        this.activity = activity;
        this.propositionId = propositionId;
        this.job = job;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object searchRequest, Object propositions) {
        if (searchRequest == null) {
            onError.invoke();
            return Unit.INSTANCE;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("proposition_id", propositionId);
        activity.launchScreen(DeeplinkType.PROPOSITION, params);
        return Unit.INSTANCE;
    }
}
