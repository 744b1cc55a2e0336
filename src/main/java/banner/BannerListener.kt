/*
 * Two callbacks, with no arguments and no results, one for each user action on the banner.
 */
package banner

/** Told what the user does with the home sheet's last-booking banner and its content. */
interface BannerListener {
    fun onLastBookingDismissed()

    fun onContentRefreshRequested()
}
