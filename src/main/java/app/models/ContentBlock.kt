/*
 * Defines content blocks that carry a type string and one payload string. Each concrete block
 * builds a TwoStringSerializer from its serial name, two field names, a constructor and two
 * getters.
 */
package app.models

import kotlinx.serialization.KSerializer

/** A block of content shown on a screen, chosen by its "type". */
abstract class ContentBlock {
    /**
     * Each subclass takes the type as a constructor argument and keeps it as given.
     */
    abstract val type: String
}

/** A block of text ("type": "text"). */
class TextContentBlock(override val type: String, val content: String) : ContentBlock() {
    companion object {
        /**
         * type is stored and serialized as given, so a TextContentBlock can carry any type string,
         * not only "text".
         */
        private val SERIALIZER = TwoStringSerializer(
            "app.models.TextContentBlock", "type", "content",
            { type, content -> TextContentBlock(type, content) }, { it.type }, { it.content }
        )

        /**
         * Returns the single instance built above, so every caller shares one serializer.
         */
        fun serializer(): KSerializer<TextContentBlock> = SERIALIZER
    }
}

/** An image block ("type": "image") with the address of its image. */
class ImageContentBlock(override val type: String, val url: String) : ContentBlock() {
    companion object {
        private val SERIALIZER = TwoStringSerializer(
            "app.models.ImageContentBlock", "type", "url",
            { type, url -> ImageContentBlock(type, url) }, { it.type }, { it.url }
        )

        fun serializer(): KSerializer<ImageContentBlock> = SERIALIZER
    }
}
