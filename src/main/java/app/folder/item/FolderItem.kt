package app.folder.item

import android.os.Parcelable

/**
 * The folder the user is working on: a new one ([AddItem]) or an existing one ([EditItem]).
 */
sealed class FolderItem : Parcelable {
    abstract val folderId: String?
}
