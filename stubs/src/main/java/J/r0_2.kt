// Stand-in for a Compose foundation text owner the shrinker named J.r0, whose reads a snapshot
// observer watches; only its type is used here. (plain)
package J

class r0_2
