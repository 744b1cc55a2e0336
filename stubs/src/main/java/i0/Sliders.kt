// Stand-ins for Material 3 slider pieces under their minified names: a range slider's state (i0.N:
// its range, g) and a slider's parts (i0.J), of which i0.L is the track.
package i0

class N_2(@JvmField val g: L.M1_2)

interface J_2

class L_2 : J_2
