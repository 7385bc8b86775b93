package evententity

import java.time.ZonedDateTime

/** An organization event waiting to be uploaded; id 0 lets the database number it. */
data class EventEntity(
    val userId: String,
    val organizationEventType: String,
    val cipherId: String?,
    val id: Int,
    val date: ZonedDateTime,
)
