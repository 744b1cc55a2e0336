package model

import java.io.Serializable

/**
 * A message the home screen shows in a popup when it is opened with one: a title, a text and the
 * button that closes it, and an optional link with the text of its button.
 */
class Popup(
    val title: String,
    val message: String,
    val buttonText: String,
    val link: String? = null,
    val linkText: String? = null,
) : Serializable
