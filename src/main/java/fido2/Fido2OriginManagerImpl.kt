package fido2

import app.flows.AssetManager
import assetlinkservice.DigitalAssetLinkService

/** Checks the origin of a passkey request against the allowed apps and asset links. */
class Fido2OriginManagerImpl(
    private val assetManager: AssetManager,
    private val digitalAssetLinkService: DigitalAssetLinkService,
) : Fido2OriginManager
