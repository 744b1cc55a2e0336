/*
 * A mutable holder of four untyped fields that its users set. reasons reads items back, and
 * comment follows commentList through its binding to the etBirthDate text.
 */
package login

import app.ui.binding.InputFieldBinding
import paging.PaginatedList

/**
 * The form that asks why a ride is cancelled: its [context], the reasons it offers ([items]), its
 * views ([binding]) and the comment box shown once the last reason is chosen ([commentList]).
 */
class LoginCodeViewHolder {
    @JvmField var context: Any? = null
    @JvmField var items: Any? = null
    @JvmField var binding: Any? = null
    /**
     * While commentList is null, comment() returns null. A non-null value that is not a
     * PaginatedList makes comment() throw ClassCastException.
     */
    @JvmField var commentList: Any? = null

    /** The reasons offered ([items]). */
    val reasons: Any?
        get() = items

    /** The comment typed in the comment box, or null while no box was shown. */
    fun comment(): String? =
        ((commentList as PaginatedList?)?.binding as InputFieldBinding?)?.etBirthDate?.text?.toString()
}
