package assetlinkservice

import assetlinkapi.DigitalAssetLinkApi

/** Checks digital asset links of apps asking for passkeys. */
class DigitalAssetLinkService(
    private val digitalAssetLinkApi: DigitalAssetLinkApi,
)
