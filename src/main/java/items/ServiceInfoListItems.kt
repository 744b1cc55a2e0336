package items

import android.graphics.drawable.Drawable

/** A row of the service information list: the key its tap is told apart by, its chevron and title. */
class ServiceInfoListItem(val key: String?, val icon: Drawable?, val title: String)

/** A link to one of the service's legal documents: the key its tap is told apart by, and its title. */
class LegalTermsListItem(val key: String, val title: String)
