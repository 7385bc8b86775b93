package app.folder.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Representation that the user is modifying folder for an item.
 */
@Parcelize
data class EditItem(
    override val folderId: String,
) : FolderItem(), Parcelable
