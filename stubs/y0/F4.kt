// Stand-in for Material3's Text in its compiled form under the minified name y0.F4 (TextKt):
// `F4.b(text, modifier, color, fontSize, letterSpacing, x, lineHeight, overflow, softWrap,
// maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)`; the default
// mask uses the positions of the full Text signature (bit 1 modifier, 2 color, 13 maxLines, 16 style).
package y0

import androidx.compose.material3.emitText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object F4 {
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        extra: Any?,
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
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        emitText(
            composer,
            text,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) Color(color) else Color.Unspecified,
            if (given(16) && style != null) style else TextStyle.Default,
            if (given(13) && maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }
}
