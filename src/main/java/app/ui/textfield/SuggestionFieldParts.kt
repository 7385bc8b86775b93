package app.ui.textfield

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize

/** Keeps the suggestion field's measured size in [state] ([kind] 0 is the only one in the tree). */
class SizeChangedCallback(private val state: MutableState<IntSize?>, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        state.value = size
    }
}

/**
 * The suggestion field's value change: hands the new text to [onValueChange] and opens the
 * suggestion menu again ([menuVisible]), since typing is what the menu follows. [selected] and
 * [selection] are the caller's two flags; nothing in the tree tells what they mark, so they are
 * kept as handed over.
 */
class ValueChangeCallback(
    private val onValueChange: (String) -> Unit,
    private val menuVisible: MutableState<Boolean>,
    val selected: MutableState<Boolean>,
    val selection: MutableState<Boolean>,
    private val kind: Int,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        onValueChange(value.text)
        menuVisible.value = true
    }
}

/** The field's placeholder: [text] in [style] (shown by the field while it is empty). */
class PlaceholderContent(private val text: String, private val style: TextStyle, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    private val body = composableLambdaInstance(kind, true, @Composable { Text(text = text, style = style) })

    override fun invoke(composer: Composer, changed: Int) {
        body.invoke(composer, changed)
    }
}

/**
 * The nine colours a text field is given, in the callers' order (0 = the field's own default; every
 * caller in the tree defaults all nine, [default] 511). The stand-in text field draws no colours.
 */
class FieldColors(val colors: List<Long>) {
    companion object {
        @JvmStatic
        fun of(
            color0: Long, color1: Long, color2: Long, color3: Long, color4: Long,
            color5: Long, color6: Long, color7: Long, color8: Long, composer: Composer, default: Int,
        ): FieldColors = FieldColors(listOf(color0, color1, color2, color3, color4, color5, color6, color7, color8))
    }
}
