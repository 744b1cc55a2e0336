// Stand-in for Compose's UriHandler: opens a link.
package androidx.compose.ui.platform

interface UriHandler {
    fun openUri(uri: String)

    // Added for app.api.MultiCaseLambda: openUri under its minified name.
    fun a(uri: String) = openUri(uri)
}

// Compose's UriHandler under its minified name (z0).
typealias z0_2 = UriHandler
