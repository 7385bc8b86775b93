/*
 * Checks ZonedDateTimeSerializer and AnnotatedEnumSerializer with kotlinx Json. Dates parse with
 * any number of fraction digits and with hour offsets. They are written with three fraction digits
 * and an hour-only offset. Enums are read and written as their SerialName strings, with an
 * optional fallback constant for unknown names.
 */
package app.serialization

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SerializersTest {
    /**
     * UNNAMED has no SerialName, so it shows what writing such a constant does.
     */
    enum class Priority { @SerialName("1") LOW, @SerialName("2") HIGH, UNNAMED }

    /**
     * The third argument is the fallback for unknown names: none for the strict serializer, LOW
     * for the lenient one.
     */
    object StrictPrioritySerializer : AnnotatedEnumSerializer<Priority>("Priority", Priority.values(), null)
    object LenientPrioritySerializer : AnnotatedEnumSerializer<Priority>("Priority", Priority.values(), Priority.LOW)

    @Test
    fun zonedDateTimesParseAnyFractionAndFormatToMilliseconds() {
        val dates = ListSerializer(ZonedDateTimeSerializer())
        /**
         * Seven digits 1234567 keep full precision: 0.1234567 s is 123,456,700 ns. "+02" is a
         * two-hour offset, 7,200 seconds.
         */
        val parsed = Json.decodeFromString(dates, """["2024-01-02T03:04:05.1234567Z","2024-06-30T23:59:59+02"]""")
        assertEquals(123_456_700, parsed[0].nano)
        assertEquals(2 * 3600, parsed[1].offset.totalSeconds)
        /**
         * Paris is at +01 in early March, so this zone is written as its offset, "+01", and the
         * 891 ms survive intact; the first date is cut to three digits, ".123".
         */
        val paris = ZonedDateTime.of(2024, 3, 4, 5, 6, 7, 891_000_000, ZoneId.of("Europe/Paris"))
        assertEquals(
            """["2024-01-02T03:04:05.123Z","2024-03-04T05:06:07.891+01"]""",
            Json.encodeToString(dates, listOf(parsed[0], paris)),
        )
        /**
         * A space in place of T is rejected by the parser with DateTimeParseException.
         */
        assertThrows(DateTimeParseException::class.java) {
            Json.decodeFromString(ZonedDateTimeSerializer(), "\"2024-01-02 03:04:05\"")
        }
    }

    @Test
    fun enumsTravelAsTheirSerialNameNumbers() {
        // The token 2 maps to HIGH through its SerialName, and LOW writes back as "1".
        assertEquals(Priority.HIGH, Json.decodeFromString(StrictPrioritySerializer, "2"))
        assertEquals("1", Json.encodeToString(StrictPrioritySerializer, Priority.LOW))
        // An unknown number falls back to the default, or fails when there is none.
        assertEquals(Priority.LOW, Json.decodeFromString(LenientPrioritySerializer, "7"))
        // The strict serializer has no fallback, so 7, which matches no SerialName, throws.
        assertThrows(IllegalArgumentException::class.java) { Json.decodeFromString(StrictPrioritySerializer, "7") }
        // A constant without a SerialName cannot be written.
        assertThrows(IllegalArgumentException::class.java) { Json.encodeToString(StrictPrioritySerializer, Priority.UNNAMED) }
    }
}
