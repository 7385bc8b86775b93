/*
 * Serializes enum constants as integers taken from each constant's SerialName annotation, which is
 * read by reflection on the field named after the constant. Decoding converts the int to a string
 * and picks the constant whose annotation equals it. If none matches, it falls back to the default
 * value, and if there is no default it throws. Subclasses supply the class name used in that
 * error, the constants to search and the optional default.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class AnnotatedEnumSerializer<T>(
    private val className: String?,
    private val values: Array<T>,
    private val defaultValue: T?,
) : KSerializer<T> where T : Enum<T> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            serialName = this::class.java.simpleName,
            kind = PrimitiveKind.INT,
        )

    override fun deserialize(decoder: Decoder): T {
        val value = decoder.decodeInt().toString()
        // Matching is textual, so decoded 7 becomes "7" and does not match a constant annotated
        // "07".
        return values.find { it.getAnnotation<SerialName>()?.value == value }
            ?: defaultValue
            ?: throw IllegalArgumentException("Unknown value $value for $className")
    }

    override fun serialize(encoder: Encoder, value: T) {
        // A constant without the annotation fails requireNotNull, and a non-numeric annotation
        // value throws NumberFormatException.
        encoder.encodeInt(requireNotNull(value.getAnnotation<SerialName>()?.value?.toInt()))
    }

    private inline fun <reified T : Annotation> Enum<*>.getAnnotation(): T? {
        val field = this::class.java.getDeclaredField(this.name)
        val annotation = field.getAnnotation(T::class.java)
        return annotation
    }
}
