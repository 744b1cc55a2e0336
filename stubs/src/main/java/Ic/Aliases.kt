// Compose's padding helpers under their minified name (Ic.d): the stand-in modifiers.Paddings.
package Ic

typealias d_2 = modifiers.Paddings
