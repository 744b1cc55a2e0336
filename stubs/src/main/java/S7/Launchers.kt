// Stand-in for a piece of Stripe's US bank account form under its minified name: a reference to a
// one-argument method of its view model (h_2), which calls the method by name.
package S7

class h_2(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    private val name: String,
    signature: String,
    flags: Int,
    kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        receiver!!.javaClass.methods.first { it.name == name && it.parameterCount == 1 }.invoke(receiver, value)
        return Unit
    }
}
