// Stand-in for Material3's TextField (TextFieldValue form) in compiled form under the minified
// name y0.A4_2: `A4_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
// placeholder, supportingText, prefix, singleLine, shape, keyboardOptions, keyboardActions, isError,
// maxLines, minLines, interactionSource, colors, composer, changed, changed1)`. The slots are
// compiled composable lambdas; the field's text and its change callback go on the node.
package y0

import androidx.compose.material3.TextFieldElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

object A4_2 {
    @JvmStatic
    fun a(
        value: TextFieldValue,
        onValueChange: Function1<TextFieldValue, Unit>,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: Function2<Composer, Int, Any?>?,
        placeholder: Function2<Composer, Int, Any?>?,
        supportingText: Function2<Composer, Int, Any?>?,
        prefix: Function2<Composer, Int, Any?>?,
        singleLine: Boolean,
        shape: Any?,
        keyboardOptions: Any?,
        keyboardActions: Any?,
        isError: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: Any?,
        colors: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val element = TextFieldElement(value.text, { onValueChange(TextFieldValue(it, androidx.compose.ui.text.TextRange(it.length))) }, enabled, readOnly)
        emitNode(composer, LayoutPolicy("TextField"), (modifier ?: Modifier).then(element)) { c ->
            c.startReplaceGroup(-1984413455)
            label?.invoke(c, 0)
            if (value.text.isEmpty()) placeholder?.invoke(c, 0)
            prefix?.invoke(c, 0)
            supportingText?.invoke(c, 0)
            c.endReplaceGroup()
        }
    }
}
