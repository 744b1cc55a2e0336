// Compose's ComposableLambda under its minified name (V.a), which is runtime.ComposableLambda.
package V

typealias a_2 = runtime.ComposableLambda
