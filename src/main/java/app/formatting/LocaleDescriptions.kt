package app.formatting

import app.localization.LocaleBundle

/** Text describing a locale bundle in log lines: its locale code, environment and distribution. */
fun LocaleBundle.describe(): String = "$localeCode ($environment/$distribution)"
