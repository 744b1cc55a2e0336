// Stand-in for Gson's ObjectConstructor: makes a new, empty instance of the type it is for.
package o6

interface b_2 {
    fun k(): Any
}
