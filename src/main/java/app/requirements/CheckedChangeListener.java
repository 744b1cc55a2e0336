/*
 * One check-change listener class serves two uses, selected by type. Type 0 forwards the new state
 * and the stored Category to a CheckboxDelegate. Any other type writes the state into the
 * copyPreference settings of a PreferenceOwner, under the key of a map entry. target and payload
 * are untyped and cast inside each branch, so whoever constructs the listener must pair the type
 * with matching objects.
 */
package app.requirements;

import android.widget.CompoundButton;

import app.model.Category;
import app.model.Settings2;

import runtime.TypeChecks;

import preferences.PreferenceOwner;

import java.util.Map;

import org.json.JSONObject;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the delegate branch; every other value selects the preference branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public CheckedChangeListener(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        try {
            switch (this.type) {
                case 0:
                    CheckboxDelegate checkboxDelegate = (CheckboxDelegate) this.target;
                    TypeChecks.checkParameter(checkboxDelegate, "$checkboxDelegate");
                    Category booleanRequirement = (Category) this.payload;
                    TypeChecks.checkParameter(booleanRequirement, "$booleanRequirement");
                    checkboxDelegate.onRequirementChecked(checked, booleanRequirement);
                    return;
                default:
                    // copyPreference has to be set on the owner before the box is toggled,
                    // otherwise this branch ends in throwUninitialized.
                    PreferenceOwner owner = (PreferenceOwner) this.target;
                    TypeChecks.checkParameter(owner, "this$0");
                    Map.Entry channel = (Map.Entry) this.payload;
                    TypeChecks.checkParameter(channel, "$channel");
                    Settings2 settings = owner.copyPreference;
                    if (settings == null) {
                        TypeChecks.throwUninitialized("copyPreference");
                        throw null;
                    }
                    // The key's state is written in two places: as a boolean in the extras'
                    // channels JSON object and in the flags map. For example, key "sms" checked
                    // gives channels {"sms": true} and flags sms -> true.
                    String key = (String) channel.getKey();
                    // getJSONObject throws JSONException when extras holds no "channels" object;
                    // the catch below lets it out unwrapped.
                    JSONObject channels = settings.extras.getJSONObject("channels");
                    channels.put(key, checked);
                    // Stores the same object back under "channels"; the put above has already
                    // changed it in place.
                    settings.extras.put("channels", channels);
                    Boolean value = checked;
                    settings.flags.put(key, value);
                    return;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through the helper unchanged. The throw
            // keyword only satisfies the compiler, because the helper never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets a checked
        // exception pass without a throws clause on onCheckedChanged.
        throw (T) thrown;
    }
}
