// Stand-in for Compose's PressInteraction.Release: the press ended with a release.
package app.places.flow

class PlaceDeselected(@JvmField val press: PlaceRef)
