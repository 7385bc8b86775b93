package app.folder

/** Receives the folder screen's actions. */
fun interface FolderViewModel {
    fun sendAction(action: FolderNameChangedAction)
}

/** The folder name changed. */
data class FolderNameChangedAction(val name: String)
