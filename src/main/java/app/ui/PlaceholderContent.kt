package app.ui

import androidx.compose.runtime.Composable
import h0.u0_2

//region Placeholder content
val PlaceholderContent: @Composable u0_2.(() -> Unit) -> Unit = {}
//endregion
