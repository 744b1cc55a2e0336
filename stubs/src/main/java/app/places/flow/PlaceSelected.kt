// Stand-in for Compose's PressInteraction.Cancel: the press ended without a release.
package app.places.flow

class PlaceSelected(@JvmField val press: PlaceRef)
