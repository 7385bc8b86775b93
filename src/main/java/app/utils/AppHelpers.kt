package app.utils

import app.export.ExportHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import accounts.ActionHandler
import sends.SendState
import user.profile.CustomFieldHandler
import validation.ValidationResult
import x9.CustomFieldType

/** Composables of the send and custom-field screens. */
object AppHelpers {
    /** A send's name, pressing it calls [onOpen]; its OK button calls [onAction]. */
    @JvmStatic
    @Composable
    fun SendContent(send: SendState, onOpen: ActionHandler, onAction: ActionHandler) {
        Row {
            TextButton(onClick = { onOpen.invoke() }) { Text(text = send.name) }
            TextButton(onClick = { onAction.invoke() }) { Text(text = stringResource(android.R.string.ok)) }
        }
    }

    /**
     * A custom field's name [field] with its error, if any, and a button that makes the field
     * hidden through [handler] (a type change).
     */
    @JvmStatic
    @Composable
    fun CustomField(handler: CustomFieldHandler, field: ValidationResult, modifier: Modifier) {
        Column(modifier = modifier) {
            Row {
                Text(text = field.value)
                TextButton(onClick = { handler.invoke(CustomFieldType.HIDDEN, field.value) }) {
                    Text(text = CustomFieldType.HIDDEN.name)
                }
            }
            if (field.error != null) {
                Text(text = field.error)
            }
        }
    }

    /** The settings entries: a button per page, then the export button. */
    @JvmStatic
    @Composable
    fun SettingsNavHost(
        onAccount: () -> Unit,
        onSecurity: () -> Unit,
        onAutofill: () -> Unit,
        onVault: () -> Unit,
        onAppearance: () -> Unit,
        onAbout: () -> Unit,
        onExport: ExportHandler,
    ) {
        Column {
            TextButton(onClick = onAccount, modifier = Modifier.testTag("onAccount")) {}
            TextButton(onClick = onSecurity, modifier = Modifier.testTag("onSecurity")) {}
            TextButton(onClick = onAutofill, modifier = Modifier.testTag("onAutofill")) {}
            TextButton(onClick = onVault, modifier = Modifier.testTag("onVault")) {}
            TextButton(onClick = onAppearance, modifier = Modifier.testTag("onAppearance")) {}
            TextButton(onClick = onAbout, modifier = Modifier.testTag("onAbout")) {}
            TextButton(onClick = { onExport() }, modifier = Modifier.testTag("onExport")) {}
        }
    }
}
