package platformservice

import platformapi.PushApi

/** Registers push tokens with the server. */
class PushService(
    private val pushApi: PushApi,
    private val uniqueAppId: String,
)
