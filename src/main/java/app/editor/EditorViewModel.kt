package app.editor

/** Handles the editor's actions. */
interface EditorViewModel {
    suspend fun handle(action: EditorAction)
}

/** An action for [EditorViewModel]. */
interface EditorAction
