// Stand-in for Compose's CompositionLocalMap (minified Q.d): the composition locals a scope provides.
package Q

interface d_2
