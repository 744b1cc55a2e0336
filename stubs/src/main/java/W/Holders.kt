// Stand-ins for SaveableStateHolderImpl's RegistryHolder (minified W.e: the registry of one key) and
// the DisposableEffect result that takes a key's registry out of the holder (W.f, kind 0: the
// registry, the holder and the key); nothing here runs that disposal.
package W

class e_2

class f_2(@JvmField val a: e_2, @JvmField val b: g, @JvmField val c: Any?, @JvmField val kind: Int)
