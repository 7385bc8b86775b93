/*
 * Writes an Instant as 12 bytes, the seconds as a Long and then the nanoseconds as an Int, both
 * taken from the size of its distance to the epoch. read rebuilds the Instant by adding that
 * distance to the epoch or subtracting it.
 */
package com.mivera.core
import java.nio.ByteBuffer
import java.time.DateTimeException
import java.time.Duration
import java.time.Instant

/** An Instant as i64 seconds and u32 nanoseconds; a negative time has a negative seconds count. */
public object FfiConverterTimestamp : FfiConverterRustBuffer<Instant> {
    override fun read(buf: ByteBuffer): Instant {
        val seconds = buf.getLong()
        val nanoseconds = buf.getInt().toLong()
        // getInt is signed, so a nanosecond count above Int.MAX_VALUE arrives negative and is
        // rejected.
        if (nanoseconds < 0) {
            throw DateTimeException("Instant nanoseconds exceed minimum or maximum supported by uniffi")
        }
        return if (seconds >= 0) {
            Instant.EPOCH.plus(Duration.ofSeconds(seconds, nanoseconds))
        } else {
            Instant.EPOCH.minus(Duration.ofSeconds(-seconds, nanoseconds))
        }
    }

    override fun allocationSize(value: Instant) = 12UL

    override fun write(value: Instant, buf: ByteBuffer) {
        var epochOffset = Duration.between(Instant.EPOCH, value)
        var sign = 1
        // Duration stores -1.5 s as -2 s plus 500000000 ns, so the offset is negated to 1 s and
        // 500000000 ns, and -1 and 500000000 are written.
        if (epochOffset.isNegative()) {
            sign = -1
            epochOffset = epochOffset.negated()
        }
        if (epochOffset.nano < 0) {
            throw IllegalArgumentException("Invalid timestamp: nano value must be non-negative")
        }
        buf.putLong(sign * epochOffset.seconds)
        buf.putInt(epochOffset.nano)
    }
}
