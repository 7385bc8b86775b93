// Stand-in for the native SDK's TOTP codes (part of the missing libmivera_uniffi.so): RFC 6238
// from a base32 key, an otpauth:// URI (secret, period, digits, algorithm) or a steam:// key.
package nativesdk

import java.net.URI
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.Instant
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Totp {
    private const val STEAM_CHARS = "23456789BCDFGHJKMNPQRTVWXY"

    /** Returns the code and its period in seconds. */
    fun generate(key: String, time: Instant): Pair<String, Int> {
        var secret = key.trim()
        var period = 30
        var digits = 6
        var algorithm = "HmacSHA1"
        var steam = false
        if (secret.lowercase().startsWith("otpauth://")) {
            val query = URI(secret).rawQuery ?: ""
            val params = query.split("&").filter { "=" in it }.associate {
                it.substringBefore("=").lowercase() to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            secret = params["secret"] ?: throw SdkError("The TOTP URI has no secret")
            params["period"]?.toIntOrNull()?.takeIf { it > 0 }?.let { period = it }
            params["digits"]?.toIntOrNull()?.takeIf { it in 1..10 }?.let { digits = it }
            algorithm = when (params["algorithm"]?.uppercase()) {
                "SHA256" -> "HmacSHA256"
                "SHA512" -> "HmacSHA512"
                else -> "HmacSHA1"
            }
        } else if (secret.lowercase().startsWith("steam://")) {
            secret = secret.substring(8)
            steam = true
            digits = 5
        }
        val counter = Math.floorDiv(time.epochSecond, period.toLong())
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(base32(secret), algorithm))
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array())
        val offset = hash[hash.size - 1].toInt() and 0x0f
        var binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        val code = if (steam) {
            val sb = StringBuilder()
            repeat(digits) {
                sb.append(STEAM_CHARS[binary % STEAM_CHARS.length])
                binary /= STEAM_CHARS.length
            }
            sb.toString()
        } else {
            var mod = 1L
            repeat(digits) { mod *= 10 }
            (binary.toLong() % mod).toString().padStart(digits, '0')
        }
        return code to period
    }

    private fun base32(value: String): ByteArray {
        val clean = value.uppercase().filter { it != ' ' && it != '=' && it != '-' }
        if (clean.isEmpty()) throw SdkError("The TOTP key is empty")
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in clean) {
            val v = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c)
            if (v < 0) throw SdkError("The TOTP key is not base32")
            buffer = (buffer shl 5) or v
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }
}
