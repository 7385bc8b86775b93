package assetlinkapi

/** The API that serves digital asset links. */
interface DigitalAssetLinkApi
