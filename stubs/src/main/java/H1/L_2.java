// Stand-in for AndroidX Navigation's NavigatorProvider (minified name): the navigators added to it,
// by the name each one's Navigator.Name gives; b(name) finds one.
package H1;

import java.util.HashMap;
import java.util.Map;

import navigation.BaseNavigator;

public class L_2 {
    private final Map<String, BaseNavigator> navigators = new HashMap<>();

    public void addNavigator(BaseNavigator navigator) {
        navigators.put(v_2.c(navigator.getClass()), navigator);
    }

    public BaseNavigator b(String name) {
        BaseNavigator navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name
                    + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
