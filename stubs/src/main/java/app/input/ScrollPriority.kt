// Stand-in for Compose's MutatePriority: how a scroll ranks against the one running; one of a
// lower rank can't interrupt it.
package app.input

enum class ScrollPriority {
    Default,
    UserInput,
    PreventUserInput,
}
