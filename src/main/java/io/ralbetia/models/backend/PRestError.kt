package io.ralbetia.models.backend

/** A failed API call as the multi-date search keeps it for its date: the message and the code. */
class PRestError(@JvmField val errorMessage: String?, @JvmField val errorCode: Int?)
