// Stand-in for the services' request client getter under its minified name (T8.c.a): the app's
// request client, as ServiceLocator.getApiClient gives it.
package T8

import app.di3.ServiceLocator
import app.dialogs.DialogOwner

object c_2 {
    @JvmStatic
    fun a(): DialogOwner = ServiceLocator.getApiClient()
}
