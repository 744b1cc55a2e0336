// Compose's Modifier under its minified name (Z.l), which is ui.UiModifier.
package Z

typealias l_2 = ui.UiModifier
