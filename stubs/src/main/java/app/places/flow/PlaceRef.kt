// Stand-in for Compose's PressInteraction.Press: a press that started at a packed position.
package app.places.flow

class PlaceRef(@JvmField val position: Long)
