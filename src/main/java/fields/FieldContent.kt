package fields

import validation.ValidationResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The app's form fields. */
object FieldContent {
    /** A text field labelled [label], with a trailing text button [actionLabel] that calls [onAction]. */
    @JvmStatic
    @Composable
    fun TextInputField(
        label: String,
        value: String,
        onValueChange: (String) -> Unit,
        onAction: () -> Unit,
        enabled: Boolean = true,
        actionLabel: String,
    ) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            label = { Text(label) },
            trailingIcon = { TextButton(onClick = onAction, enabled = enabled) { Text(actionLabel) } },
        )
    }

    /** A read-only field labelled [label] showing [dateTime] (date and time, medium style). */
    @JvmStatic
    @Composable
    fun DateTimeField(
        label: String,
        hint: String,
        dateTime: ZonedDateTime,
        onDateTimeChange: (ZonedDateTime) -> Unit,
        enabled: Boolean = true,
        modifier: Modifier = Modifier,
    ) {
        TextField(
            value = dateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)),
            onValueChange = {},
            modifier = modifier,
            enabled = enabled,
            readOnly = true,
            label = { Text(label) },
            supportingText = { Text(hint) },
        )
    }

    /** A text field for [field]'s value showing its error, if any; typing hands the text to [onValueChange]. */
    @JvmStatic
    @Composable
    fun ValidationField(field: ValidationResult, onValueChange: (String) -> Unit, modifier: Modifier) {
        TextField(
            value = field.value,
            onValueChange = onValueChange,
            modifier = modifier,
            isError = field.error != null,
            supportingText = field.error?.let { error -> { Text(error) } },
        )
    }
}
