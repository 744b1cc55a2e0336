// Compose's Saver (W.m) and its autoSaver holder (W.n) under their minified names: the stand-ins
// saveable.StateSaver and saveable.Savers.
package W

typealias m_2 = saveable.StateSaver

typealias n_2 = saveable.Savers
