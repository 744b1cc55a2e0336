// Stand-in for AppCompat's MenuPresenter.Callback: told when a menu closes and when a submenu is
// about to open (true when it takes the submenu over).
package n

interface v_2 {
    fun a(menu: k_2, closeAll: Boolean)

    fun g(menu: k_2): Boolean
}
