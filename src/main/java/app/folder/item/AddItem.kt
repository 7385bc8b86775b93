package app.folder.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Placeholder object to represent that the user is adding a new folder.
 */
@Parcelize
data object AddItem : FolderItem(), Parcelable {
    /**
     * A new folder has no identifier yet, so this is always null.
     */
    override val folderId: String?
        get() = null
}
