// Stand-in for Compose's listSaver under this name: a Saver that saves a value as the list save
// gives and restores it from that list.
package io.sentry.config

import saveable.StateSaver

object SaverFactory {
    @JvmStatic
    fun createSaver(save: Function2<Any?, Any?, Any?>, restore: Function1<Any?, Any?>): StateSaver =
        StateSaver(restore, save)
}
