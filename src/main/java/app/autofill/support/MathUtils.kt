package app.autofill.support

import androidx.compose.foundation.background
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.emitText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

/** Holder of shared helpers and composables called by this name. */
object MathUtils {
    /** [value] read as an unsigned 64-bit number (graphics.color.Color2 reads colour channels with it). */
    @JvmStatic
    fun toUnsignedDouble(value: Long): Double = value.toULong().toDouble()

    /** [time] written with the DateTimeFormatter [pattern], e.g. "HH:mm". */
    @JvmStatic
    fun formatTime(time: java.time.temporal.TemporalAccessor, pattern: String): String =
        java.time.format.DateTimeFormatter.ofPattern(pattern).format(time)

    /**
     * A count badge in compiled form (explicit composer): [count] as text, shown only when
     * [visible]; [containerColor] and [contentColor] are packed colours, defaulted by bits 3 and 4
     * of [default].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun badge(count: Int, modifier: Modifier?, visible: Boolean, containerColor: Long, contentColor: Long,
              composer: Composer, changed: Int, default: Int) {
        composer.startReplaceGroup(-1)
        if (visible) {
            val base = modifier ?: Modifier
            val shaped = if (default and 8 != 0) base else base.background(Color(containerColor))
            val color = if (default and 16 != 0) Color.Unspecified else Color(contentColor)
            emitText(composer, count.toString(), shaped, color, TextStyle.Default)
        }
        composer.endReplaceGroup()
    }

    /**
     * A dialog with one text field: OK hands the text to [onConfirm] and then calls [onClose];
     * Cancel and a dismiss request call [onDismiss].
     */
    @JvmStatic
    @Composable
    fun InputDialog(onConfirm: (String) -> Unit, onClose: () -> Unit, onDismiss: () -> Unit) {
        var text by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    onConfirm(text)
                    onClose()
                }) { Text(text = stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) } },
            text = { TextField(value = text, onValueChange = { text = it }) },
        )
    }
}
