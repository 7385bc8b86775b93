package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

/** material3 `Icon(painter)` in compiled form (tint as a plain ARGB long). */
object Icons {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        y0.M1_2.a(painter, contentDescription, modifier ?: Modifier, tint, composer, changed, defaults)
}

/** material3 `Text` in compiled form; default bits as in the full Text signature. */
object Texts {
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        fontStyle: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = y0.F4.b(
        text, modifier ?: Modifier, color, fontSize, letterSpacing, fontStyle, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, style ?: TextStyle(), composer, changed, changed1, defaults,
    )
}

/** Button colours from packed colour longs, as the compiled form passes them. */
fun ButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) =
    androidx.compose.material3.ButtonColors(
        androidx.compose.ui.graphics.Color(containerColor),
        androidx.compose.ui.graphics.Color(contentColor),
        androidx.compose.ui.graphics.Color(disabledContainerColor),
        androidx.compose.ui.graphics.Color(disabledContentColor),
    )
