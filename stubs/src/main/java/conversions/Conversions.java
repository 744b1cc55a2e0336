// Stand-in for two helpers the shrinker merged under one name: a translation bundle as the
// translation log lines name it (formatting.LocaleFormatter.describe), and Compose's
// IntSize.toSize() (a packed int size as a packed float size).
package conversions;

import app.localization.LocaleBundle;
import geometry.Sizes;

public final class Conversions {
    private Conversions() {
    }

    public static String describe(LocaleBundle bundle) {
        return bundle.localeCode + " (" + bundle.environment + "/" + bundle.distribution + ")";
    }

    public static long toSize(long packed) {
        return Sizes.pack((int) (packed >> 32), (int) (packed & 4294967295L));
    }
}
