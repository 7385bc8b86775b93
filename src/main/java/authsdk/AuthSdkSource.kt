package authsdk

import platformmanager.SdkClientManager

/** The auth operations of the SDK. */
class AuthSdkSource(
    private val sdkClientManager: SdkClientManager,
)
