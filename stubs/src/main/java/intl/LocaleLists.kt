// Stand-in for Compose's LocaleList.current through its platform delegate: the user's locales, in
// order of preference, each holding its java.util.Locale.
package intl

object LocaleLists {
    @JvmField val DELEGATE = PlatformDelegate()

    class PlatformDelegate {
        fun current(): List<LocaleValue> {
            val locales = android.os.LocaleList.getDefault()
            return (0 until locales.size()).map { LocaleValue(PlatformLocale(locales[it])) }
        }
    }

    class LocaleValue(@JvmField val platformLocale: PlatformLocale)

    class PlatformLocale(@JvmField val javaLocale: java.util.Locale)
}
