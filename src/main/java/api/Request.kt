package api

/** The error the API sent back for a request, with its message. */
data class Request(@JvmField val message: String?)
