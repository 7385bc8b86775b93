package app.compose.util

import android.content.res.Configuration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The tallest a dialog may be on a screen of [configuration]: the screen height less a 24dp
 * margin above and below.
 */
fun dialogMaxHeight(configuration: Configuration): Dp = (configuration.screenHeightDp - 48).coerceAtLeast(0).dp
