/*
 * Loads one locale's translations from a file named after its locale code in the coordinator's
 * directory. It stores the locale code paired with what storage.read returns as the coordinator's
 * result. read logs the attempt and logs any failure before rethrowing it, with a warning for a
 * missing file and an error log for anything else.
 */
package app.translation

import app.formatting.describe
import app.localization.LocaleBundle
import app.localization.LocaleContext
import logging.RideRatingForm
import app.storage.TranslationCoordinator
import kotlinx.coroutines.withTimeout
import java.io.File
import java.io.FileNotFoundException

class CachedTranslationReader(
    private val translations: LocaleBundle,
    private val storage: TranslationCoordinator
) {
    suspend fun read() {
        RideRatingForm.info("Reading cached Translations for: ${translations.describe()}")

        // For localeCode "de" this is de.xml inside storage.directory.
        val file = File(
            storage.directory,
            "${translations.localeCode}.xml"
        )

        try {
            readAndStore(file)
        } catch (exception: FileNotFoundException) {
            RideRatingForm.warn("Reading cached Translation failed: No cached file ${file.absoluteFile} present")
            throw exception
        } catch (exception: Throwable) {
            RideRatingForm.log(2, "Reading cached Translation failed", exception)
            throw exception
        }
    }

    private suspend fun readAndStore(file: File) {
        // Read from LocaleContext on every call; if the limit runs out, withTimeout cancels the
        // read and throws TimeoutCancellationException, which read logs and rethrows.
        val timeoutInMilliseconds = LocaleContext.timeoutMillis
        // A negative timeout reads without a time limit
        if (timeoutInMilliseconds >= 0) {
            withTimeout(timeoutInMilliseconds) {
                storage.result = Pair(
                    first = translations.localeCode,
                    second = storage.read(file)
                )
            }
        } else {
            storage.result = Pair(
                first = translations.localeCode,
                second = storage.read(file)
            )
        }
    }
}
