// Stand-in for AndroidX's ActivityResultRegistry: result callbacks registered under keys, each with
// its request code; a launch hands the contract's intent to onLaunch (which the host starts for a
// result), and dispatchResult brings the result, parsed by the contract, to the callback
// registered under its request code.
package androidx.activity.result;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import contracts.ResultContract;
import kotlin.jvm.functions.Function1;

public abstract class ActivityResultRegistry {
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<Integer, Registration> registrations = new HashMap<>();
    private int nextCode = 0x10000;

    /** What register gives back: launches the contract with an input, or unregisters. */
    public final class Launcher {
        private final String key;

        Launcher(String key) {
            this.key = key;
        }

        public void launch(Object input) {
            Integer code = codes.get(key);
            if (code == null) {
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher");
            }
            onLaunch(code, registrations.get(code).contract, input);
        }

        /** launch with launch options, which this host does not use. */
        public void launch(Object input, Object options) {
            // The options are dropped here, unlike AndroidX, which passes them on to onLaunch with
            // the request code.
            launch(input);
        }

        public void unregister() {
            Integer code = codes.remove(key);
            if (code != null) {
                registrations.remove(code);
            }
        }
    }

    private static final class Registration {
        final ResultContract contract;
        final Function1 callback;

        Registration(ResultContract contract, Function1 callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }

    // Added for app.api.MultiCaseLambda: register under its minified name; the contracts here are
    // ResultContract's.
    public final Launcher c(String key, Object contract, Function1 callback) {
        return register(key, (ResultContract) contract, callback);
    }

    public final Launcher register(String key, ResultContract contract, Function1 callback) {
        Integer code = codes.get(key);
        if (code == null) {
            // Request codes here count up from 0x10000, one per new key, unlike AndroidX, which
            // picks a random unused code at or above 0x10000.
            code = nextCode++;
            codes.put(key, code);
        }
        registrations.put(code, new Registration(contract, callback));
        return new Launcher(key);
    }

    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    /** Delivers a result; false when nothing is registered under the request code any more. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            return false;
        }
        registration.callback.invoke(registration.contract.parseResult(resultCode, data));
        return true;
    }
}
