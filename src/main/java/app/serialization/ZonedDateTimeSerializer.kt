/*
 * Converts ZonedDateTime values to and from strings. Parsing uses a lenient pattern, while
 * serializing always uses one fixed pattern. Only the offset survives the round trip: a parsed
 * value carries a fixed offset rather than a region zone.
 */
package app.serialization

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Helper serializable for dates.
 */
class ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    /**
     * formatter used for parsing dates with any number of fractional second digits
     */
    private val parseFormatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ss[.][:][SSSSSSS][SSSSSS][SSSSS][SSSS][SSS][SS][S]X")

    /**
     * formatter used for serializing dates
     */
    private val formatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        val value = decoder.decodeString()
        // An input lacking the offset or the seconds does not match the pattern, and parse throws
        // DateTimeParseException.
        return ZonedDateTime.parse(value, parseFormatter)
    }

    /**
     * Formats the date as `yyyy-MM-dd'T'HH:mm:ss.SSSX`.
     */
    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // Digits finer than milliseconds are dropped. X prints Z for a zero offset, only the hour
        // such as +01 when the minutes are zero, and hour plus minutes such as +0130 otherwise.
        val formattedDate = formatter.format(value)
        encoder.encodeString(formattedDate)
    }
}
