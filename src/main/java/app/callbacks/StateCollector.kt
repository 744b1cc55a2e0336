/*
 * Delegates input handling for the scope and source to EnumLookup.handleInput.
 */
package app.callbacks

suspend fun stateCollector(scope: StateScope, source: PageSource) {
    EnumLookup.handleInput(scope, source)
}
