// Stand-in for Stripe 3DS2's ErrorData: an error message of the 3DS2 protocol (the defaults mask
// of the generated constructor is kept as given).
package k8

class f_2(
    @JvmField val serverTransId: String?,
    @JvmField val acsTransId: String?,
    @JvmField val errorCode: String,
    @JvmField val errorDescription: String,
    @JvmField val errorDetail: String,
    @JvmField val errorMessageType: String?,
    @JvmField val messageVersion: String?,
    @JvmField val sdkTransId: String?,
    @JvmField val defaults: Int,
)
