/*
 * Lists the actions of a send's overflow menu, split by what each needs: edit, password removal
 * and delete carry the send's id, while copy and share carry its URL.
 */
package sendactions

/**
 * The actions of a send's overflow menu.
 */
sealed class SendOverflowAction

data class EditSendAction(val sendId: String) : SendOverflowAction()

data class CopyUrlAction(val sendUrl: String) : SendOverflowAction()

data class ShareUrlAction(val sendUrl: String) : SendOverflowAction()

data class RemovePasswordAction(val sendId: String) : SendOverflowAction()

data class DeleteSendAction(val sendId: String) : SendOverflowAction()
