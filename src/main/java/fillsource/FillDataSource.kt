package fillsource

import fillmodel.ContentItem
import fillmodel.MediaItem

/** The vault items an autofill request may offer. */
interface FillDataSource {
    /** True while the vault is locked; then there are no items. */
    suspend fun isLocked(): Boolean

    suspend fun getContentItems(): List<ContentItem>

    /** The logins that match [media] (a URI or package). */
    suspend fun getMediaItems(media: String): List<MediaItem>
}
