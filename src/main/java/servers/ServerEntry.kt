package servers

/** A server the app can be pointed at: the name shown in the server settings and its base URL. */
class ServerEntry(@JvmField var name: String, @JvmField var url: String)
