package app.folder.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Basic information about a folder.
 *
 * @param id Unique identifier for a particular folder.
 * @param name User visible name of the folder.
 */
@Parcelize
data class FolderDisplayItem(
    val id: String,
    val name: String,
) : Parcelable
