package sendstatus

import app.ui.text.ResourceText
import app.ui.text.TextResource
import com.x8bit.mivera.R

/**
 * The status icons a send's list item can show, with their drawable, spoken text and test tag.
 */
enum class SendStatusIcon(
    val iconRes: Int,
    val contentDescription: TextResource,
    val testTag: String,
) {
    DISABLED(R.drawable.ic_send_disabled, ResourceText(R.string.send_disabled), "DisabledSendIcon"),
    PASSWORD(R.drawable.ic_send_password, ResourceText(R.string.send_password_protected), "PasswordProtectedSendIcon"),
    MAX_ACCESS_COUNT_REACHED(R.drawable.ic_send_max_access_count_reached, ResourceText(R.string.send_max_access_count_reached), "MaxAccessSendIcon"),
    EXPIRED(R.drawable.ic_send_expired, ResourceText(R.string.send_expired), "ExpiredSendIcon"),
    PENDING_DELETE(R.drawable.ic_send_pending_delete, ResourceText(R.string.send_pending_delete), "PendingDeletionSendIcon"),
}
