package data

/** What a host source answers: the total number of items it holds now. */
class HostPage(@JvmField val total: Int)
