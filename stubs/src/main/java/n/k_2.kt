// Stand-in for AppCompat's MenuBuilder: a menu that its presenters are told about.
package n

open class k_2
