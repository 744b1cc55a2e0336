package login

/**
 * The form that asks why a ride is cancelled: its [context], the reasons it offers ([items]), its
 * views ([binding]) and the comment box shown once the last reason is chosen ([commentList]).
 */
class LoginCodeViewHolder {
    @JvmField var context: Any? = null
    @JvmField var items: Any? = null
    @JvmField var binding: Any? = null
    @JvmField var commentList: Any? = null
}
