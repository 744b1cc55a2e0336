/*
 * A contract for enums whose constants carry the exact string the server uses for them.
 */
package app.core

/**
 * An enum constant with the value string that the server sends for it.
 */
interface EnumConstant {
    val value: String
}
