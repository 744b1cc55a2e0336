// Stand-in for Compose's AsyncFontListLoader, as far as the platform font loader it loads each
// font with (inflater).
package app.ui.font

class FontHolder(@JvmField val inflater: PhraseMenuInflater)
