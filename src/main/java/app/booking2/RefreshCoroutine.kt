package app.booking2

import paging.PaginatedList
import data.HostSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend  fun CoroutineScope.refreshCoroutine(list: PaginatedList)
{
    // Throws if the list has no source or it is not a HostSource.
    val source = list.source!! as HostSource

    val cn = withContext(source.context, TouchListener(source))

    // Reload when nothing came back or the total has changed
    if(cn == null || list.total != cn.total)
    {
        list.reload()
    }
}
