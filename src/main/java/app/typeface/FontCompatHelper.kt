/*
 * Gathers unrelated roles in one class whose type, fixed by the chosen constructor, changes
 * behavior only in getInstance and toString. The bitmap-pool, animation and outline members act
 * the same for every type: pools allocate fresh bitmaps and recycle on put, and animations jump
 * straight to their target. Font loading runs from create through buildFontFamily for each style
 * list, then pickBestFont and styleDistance pick the style. Passkey parsing reads the bundle and
 * falls back to parseUserFromJson for the user.
 */
package app.typeface

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.ViewConfiguration
import androidx.camera.core.impl.n_2
import androidx.credentials.internal.FrameworkClassParsingException
import animation.AnimationTables
import animation.AnimationVector
import animation.DurationAnimationSpec
import app.autofill.support.CoroutineUtils
import bitmap.BitmapPool
import cache.CacheKeyUpdater
import factory.InstanceFactory
import fonts.FontInfo
import geometry.Geometry
import gesture.GestureCallback
import graphics.color.Outline
import graphics.color.RectangleOutline
import graphics.color.Shape
import java.io.IOException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import layout.Density
import layout.LayoutDirection
import org.json.JSONObject
import passkey.PasskeyRequest
import touch.TouchGestureListener
import twofactor.TwoFactorApi

// type 값에 따라 서로 다른 역할(암호 엔진 생성, 도형, 비트맵 풀, 폰트 로딩 등)을 맡는다.
class FontCompatHelper(@JvmField val type: Int) :
    EngineFactory, Shape, DurationAnimationSpec, CacheKeyUpdater, BitmapPool, InstanceFactory {

    constructor(context: Context, callback: GestureCallback) : this(7) {
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, TouchGestureListener(this))
    }

    constructor(source: n_2) : this(12)

    constructor() : this(6) {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Fixes type to 21 and rejects an empty userId, so parseUserFromJson also fails on an empty
     * user name.
     */
    constructor(userId: CharSequence) : this(21) {
        if (userId.length <= 0) {
            throw IllegalArgumentException("userId should not be empty")
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        // Types 0 to 4 pick KeyAgreement, KeyFactory, KeyPairGenerator, Mac and MessageDigest, and
        // every other type, including the constructor-set 6, 7, 12 and 21, yields Signature. A
        // null provider uses the default provider lookup, and an unknown algorithm throws
        // NoSuchAlgorithmException.
        return when (type) {
            0 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
            1 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
            2 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
            3 -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
            4 -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
            else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
        }
    }

    // 캐시 키에 아무것도 더하지 않는다.
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return initialVelocity
    }

    /**
     * Every request allocates a new bitmap, and nothing is reused from earlier put calls.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    // 지연(0ms)이 지나면 곧바로 목표 값으로 바뀐다.
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The threshold is 0 ns, so only a negative play time, such as -5 ns, returns
        // initialValue.
        if (playTimeNanos < 0 * 1000000L) {
            return initialValue
        }
        return targetValue
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun put(bitmap: Bitmap) {
        // Recycling frees the pixels, so callers must not use the bitmap after handing it back.
        bitmap.recycle()
    }

    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        // The outline is always a rectangle, whatever the layout direction and density.
        return RectangleOutline(Geometry.rect(0L, size))
    }

    override fun newInstance(): Any {
        return TwoFactorApi()
    }

    override fun getDelayMillis(): Int {
        return 0
    }

    override fun trimMemory(level: Int) {}

    override fun getDurationMillis(): Int {
        return 0
    }

    override fun clearMemory() {}

    @Throws(FrameworkClassParsingException::class)
    fun parseRequest(data: Bundle, candidateQueryData: Bundle): PasskeyRequest {
        try {
            // The !! turns a missing request JSON into an exception, which the outer catch
            // reports.
            val requestJson = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
            data.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH")
            val preferImmediatelyAvailable = data.getBoolean(
                "androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS",
                false
            )
            // 번들에 사용자 정보가 없으면 요청 JSON에서 읽는다.
            val user = try {
                CoroutineUtils.readUser(data)
            } catch (e: IllegalArgumentException) {
                // A failure in this fallback is not caught here, so it also becomes
                // FrameworkClassParsingException.
                parseUserFromJson(this, requestJson)
            }
            val autoSelectAllowed = data.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false)
            return PasskeyRequest(user, data, candidateQueryData, requestJson, autoSelectAllowed, preferImmediatelyAvailable)
        } catch (e: Exception) {
            // Every failure above, whatever its type, leaves this method only as
            // FrameworkClassParsingException.
            throw FrameworkClassParsingException()
        }
    }

    /**
     * Returns null when styles is empty, because styles[0] throws and the catch handles it. It
     * also returns null when the first family has no loadable font or when the build fails. Later
     * families that fail to load are skipped as fallbacks.
     */
    fun create(context: Context, styles: List<Array<FontInfo>>, variationSettings: Int): Typeface? {
        val cr = context.contentResolver
        return try {
            // 첫 번째 폼트로 Font[] 구성 → FontFamily → Custom Fallback Typeface
            val first = buildFontFamily(styles[0], cr) ?: return null

            // 나머지 폼트는 fallback으로 추가
            val builder = Typeface.CustomFallbackBuilder(first)
            for (i in 1 until styles.size) {
                val nextFamily = buildFontFamily(styles[i], cr)
                if (nextFamily != null) {
                    builder.addCustomFallback(nextFamily)
                }
            }
            // The style comes from the first family only, and variationSettings 3 asks for weight
            // 700 italic.
            builder.setStyle(pickBestFont(first, variationSettings).getStyle()).build()
        } catch (e: Exception) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
            null
        }
    }

    override fun toString(): String {
        return when (type) {
            // Every secondary constructor sets another type, so only the primary constructor can
            // reach 9.
            9 -> "RectangleShape"
            else -> super.toString()
        }
    }

    companion object {

        // 91칸짜리 공유 배열을 처음 요청할 때 만든다.
        @JvmStatic
        fun sharedTable(): FloatArray {
            // Once the array is stored, every later call returns that same array, so writes by one
            // caller are seen by all.
            val cached = AnimationTables.values
            if (cached != null) {
                return cached
            }
            return FloatArray(91).also { AnimationTables.values = it }
        }

        @JvmStatic
        fun pickBestFont(family: FontFamily, variationSettings: Int): Font {
            // variationSettings: bit 0 = isBold, bit 1 = isItalic
            val targetWeight = if (variationSettings and 1 != 0) 700 else 400
            val targetItalic = if (variationSettings and 2 != 0) FontStyle.FONT_SLANT_ITALIC else FontStyle.FONT_SLANT_UPRIGHT
            val targetStyle = FontStyle(targetWeight, targetItalic)

            // Scoring starts from font 0, and the strict < keeps the earliest font when scores
            // tie.
            var bestIndex = 0
            var bestScore = styleDistance(targetStyle, family.getFont(0).getStyle())

            for (i in 1 until family.getSize()) {
                val font = family.getFont(i)
                val score = styleDistance(targetStyle, font.getStyle())
                if (score < bestScore) {
                    bestScore = score
                    bestIndex = i
                }
            }

            return family.getFont(bestIndex)
        }

        @JvmStatic
        fun buildFontFamily(
            styles: Array<FontInfo>,
            cr: ContentResolver
        ): FontFamily? {
            // Stays null until the first font builds, since FontFamily.Builder needs an initial
            // font.
            var builder: FontFamily.Builder? = null
            for (style in styles) {
                try {
                    val pfd = cr.openFileDescriptor(
                        style.uri, "r", null
                    ) ?: continue

                    try {
                        val font = Font.Builder(pfd)
                            .setWeight(style.weight)
                            .setSlant(if (style.italic) FontStyle.FONT_SLANT_ITALIC else FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(style.ttcIndex)
                            .build()

                        if (builder == null) {
                            builder = FontFamily.Builder(font)
                        } else {
                            builder.addFont(font)
                        }
                    } catch (e: Throwable) {
                        // Closes the descriptor before rethrowing and attaches any close error as
                        // suppressed. A rethrown IOException then lands in the catch below and the
                        // loop moves on, while other errors leave the method.
                        try {
                            pfd.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    pfd.close()
                } catch (e: IOException) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
                }
            }
            return builder?.build()
        }

        @JvmStatic
        fun styleDistance(target: FontStyle, actual: FontStyle): Int {
            // Integer division counts whole 100-weight steps, so target 700 against 550 gives 150
            // / 100 = 1.
            val wDist = kotlin.math.abs(target.getWeight() - actual.getWeight()) / 100
            // A slant mismatch costs 2, so 400 italic against 700 upright scores 3 + 2 = 5, and
            // 600 upright wins with 1.
            val iDist = if (target.getSlant() == actual.getSlant()) 0 else 2
            return wDist + iDist
        }

        @JvmStatic
        fun parseUserFromJson(helper: FontCompatHelper, requestJson: String): FontCompatHelper {
            try {
                val user = JSONObject(requestJson).getJSONObject("user")
                val name = user.getString("name")
                if (!user.isNull("displayName")) {
                    user.getString("displayName")
                }
                return FontCompatHelper(name)
            } catch (e: Exception) {
                throw IllegalArgumentException("user.name must be defined in requestJson")
            }
        }
    }
}
