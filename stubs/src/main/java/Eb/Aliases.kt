// Kotlin's internal EmptyMap under its minified name (Eb.w), which is collections.EmptyMap.
package Eb

typealias w_2 = collections.EmptyMap
