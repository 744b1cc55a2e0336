// Firebase components' Provider under its minified name (r4.a), which is inject.Provider.
package r4

typealias a_2 = inject.Provider
