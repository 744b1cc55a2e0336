// Stand-in for a Runnable the shrinker merged under this name: kind 1 hands its text to the
// callback, posted to a handler.
package textinput

class CallbackRunnable(private val callback: (Any?) -> Any?, kind: Int, private val text: Any?) : Runnable {
    override fun run() {
        callback(text)
    }
}
