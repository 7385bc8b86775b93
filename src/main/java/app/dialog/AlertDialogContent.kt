/*
 * Lays out the body of an alert dialog as a fixed-width column with an optional title, a
 * scrollable message and a row of actions. The column is capped at dialogMaxHeight, and the
 * message takes only the height left over, so the title and actions stay in view when the text is
 * long. One scroll state drives both the message scrolling and the dividers above and below it.
 * Button texts, colors and callbacks go unchanged to DialogActions.
 */
package app.dialog

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.util.dialogMaxHeight
import app.ui.components.AppDivider
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalColors
import app.ui.theme.LocalTextStyles

/**
 * ExperimentalLayoutApi is needed for FlowRow, and ExperimentalComposeUiApi for
 * testTagsAsResourceId.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalLayoutApi::class)
@Composable
internal fun AlertDialogContent(
    title: String?,
    message: String,
    confirmText: String?,
    onConfirm: () -> Unit,
    confirmColor: Color,
    dismissText: String,
    onDismiss: () -> Unit,
    dismissColor: Color,
) {
    val configuration = LocalConfiguration.current

    // Reading canScrollBackward and canScrollForward from this state below recomposes the dialog
    // whenever they change, so the dividers appear and vanish as the user scrolls.
    val scrollState = rememberScrollState()

    // testTagsAsResourceId exposes the testTag values below as resource IDs to UI automation, and
    // mergeDescendants = false keeps the title and message as separate nodes.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .heightIn(max = dialogMaxHeight(configuration))
            .width(
                when (configuration.orientation) {
                    // Any orientation other than portrait or landscape falls to Dp.Unspecified.
                    Configuration.ORIENTATION_PORTRAIT -> 312.dp
                    Configuration.ORIENTATION_LANDSCAPE -> 542.dp
                    else -> Dp.Unspecified
                },
            )
            .background(
                Color(LocalColors.current.background.primary),
                LocalAppShapes.current.RadiusM,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier.height(24.dp),
        )

        // With a null title, neither the title text nor its 16dp gap is drawn, so the message
        // starts right after the 24dp top spacer.
        title?.let {
            Text(
                text = title,
                modifier = Modifier
                    .testTag("AlertTitleText")
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                color = Color(LocalColors.current.text.primary),
                style = LocalTextStyles.current.AppTitleS,
            )

            Spacer(
                modifier = Modifier.height(16.dp),
            )
        }

        // Dividers mark that the message can be scrolled further
        if (scrollState.canScrollBackward) {
            AppDivider()
        }

        // A weight with fill = false lets the message shrink to whatever the max height leaves
        // after the fixed rows, but never stretches it. verticalScroll then scrolls the text
        // inside that height.
        Text(
            text = message,
            modifier = Modifier
                .testTag("AlertContentText")
                .weight(1f, fill = false)
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            color = Color(LocalColors.current.text.primary),
            style = LocalTextStyles.current.AppBodyM,
        )

        if (scrollState.canScrollForward) {
            AppDivider()
        }

        Spacer(
            modifier = Modifier.height(12.dp),
        )

        // FlowRow wraps the actions onto extra rows when they don't fit the width, and keeps them
        // aligned to the end.
        FlowRow(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            DialogActions(
                confirmText = confirmText,
                onConfirm = onConfirm,
                confirmColor = confirmColor,
                dismissText = dismissText,
                onDismiss = onDismiss,
                dismissColor = dismissColor,
            )
        }

        Spacer(
            modifier = Modifier.height(24.dp),
        )
    }
}
