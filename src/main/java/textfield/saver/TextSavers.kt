package textfield.saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/** Saves an AnnotatedString as its text. */
val AnnotatedStringSaver: Saver<AnnotatedString, Any> = Saver(
    save = { it.text },
    restore = { AnnotatedString(it as String) },
)

/** Saves a TextRange as [start, end]. */
val TextRangeSaver: Saver<TextRange, Any> = Saver(
    save = { arrayListOf(it.start, it.end) },
    restore = { (it as List<*>).let { range -> TextRange(range[0] as Int, range[1] as Int) } },
)

/** The value [saver] saves for [value], or false when it saves nothing. */
fun <T, S : Any> save(value: T, saver: Saver<T, S>, scope: SaverScope): Any = with(saver) { scope.save(value) } ?: false

/** Restores the value [saver] saved, or null for the false that stands for nothing saved. */
fun <T, S : Any> restore(saved: Any?, saver: Saver<T, S>): T? =
    @Suppress("UNCHECKED_CAST")
    if (saved == false) null else saver.restore(saved as S)
