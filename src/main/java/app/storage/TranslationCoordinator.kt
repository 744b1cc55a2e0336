/*
 * Parses a string-resource XML file into a name-to-text map with a pull parser, keeping only
 * string elements and their text; use closes the stream even when parsing fails.
 */
package app.storage

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * Where the translations fetched for each locale are kept: [directory] holds one XML file per
 * locale code, and [result] the locale code and strings last read from one.
 */
class TranslationCoordinator(@JvmField val directory: File) {
    @JvmField
    var result: Pair<String, Map<String, String>>? = null

    /** The strings of an Android resources file, by name. */
    fun read(file: File): Map<String, String> = file.inputStream().use { input ->
        val parser = Xml.newPullParser()
        parser.setInput(input, "UTF-8")
        // Keeps the file's order; a name that appears twice keeps its first place but its last
        // text.
        val strings = LinkedHashMap<String, String>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "string") {
                val name = parser.getAttributeValue(null, "name")
                strings[name] = parser.nextText()
            }
        }
        strings
    }
}
