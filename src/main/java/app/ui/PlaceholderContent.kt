package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

//region Placeholder content
val PlaceholderContent: @Composable RowScope.(() -> Unit) -> Unit = {}
//endregion
