// Stand-in for AndroidX Navigation's NavigatorProvider companion (minified name): c gives the name a
// navigator class is registered under, from its Navigator.Name annotation.
package H1;

import navigation.NavigatorName;

public final class v_2 {
    private v_2() {
    }

    public static String c(Class<?> navigatorClass) {
        NavigatorName name = navigatorClass.getAnnotation(NavigatorName.class);
        if (name == null || name.value().isEmpty()) {
            throw new IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.getSimpleName());
        }
        return name.value();
    }
}
