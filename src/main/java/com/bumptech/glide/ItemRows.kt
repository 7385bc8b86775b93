package com.bumptech.glide

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import accounts.ActionHandler
import intents.IntentHandler
import ui.state.actions.ActionMenuState

/** Rows of the item lists. */
object ItemRows {
    /** A row with the menu entry [state]: its label calls [onOpen], the OK button [onAction]. */
    @JvmStatic
    @Composable
    fun IntentRow(onAction: ActionHandler, onOpen: IntentHandler, state: ActionMenuState) {
        Row {
            TextButton(onClick = { onOpen.invoke() }) { Text(text = state.label) }
            TextButton(onClick = { onAction.invoke() }) { Text(text = stringResource(android.R.string.ok)) }
        }
    }
}

/** Button rows of the item screens. */
object ActionRows {
    /** Cancel and OK buttons calling [onDismiss] and [onConfirm]. */
    @JvmStatic
    @Composable
    fun ActionButtons(onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: androidx.compose.ui.Modifier) {
        Row(modifier = modifier) {
            TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) }
            TextButton(onClick = onConfirm) { Text(text = stringResource(android.R.string.ok)) }
        }
    }
}
