// Stand-in for assorted helpers the code calls under this name: Guava's Strings.lenientFormat,
// Stripe Financial Connections' primary button, and the device's last known location that the
// location helpers keep.
package common

import android.location.Location
import layout.ButtonScope
import nodes.UiNode
import runtime.Composer
import ui.UiModifier

object Common {
    /** The last location a location request found, or null when none was found. */
    @JvmStatic
    var lastLocation: Location? = null

    /** Strings.lenientFormat: each %s takes the next argument; the arguments left over go in brackets. */
    @JvmStatic
    fun format(template: String, vararg args: Any?): String {
        val builder = StringBuilder(template.length + 16 * args.size)
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            // Each argument goes in through its own toString, so one whose toString throws ends
            // the call here, unlike Guava's lenientFormat, which catches that and writes a short
            // note in its place.
            builder.append(args[i++])
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)
        if (i < args.size) {
            builder.append(" [")
            builder.append(args[i++])
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    private object PrimaryButtonScope : ButtonScope

    /** FinancialConnectionsButton of the primary type: a button node whose click runs onClick. */
    fun primaryButton(onClick: () -> Unit, modifier: UiModifier, content: ButtonScope.() -> Unit) {
        val composer = Composer.current()
        composer.createNode { UiNode("button", modifier, onClick) }
        PrimaryButtonScope.content()
        composer.endNode()
    }
}
