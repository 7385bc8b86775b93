// Stand-in for Compose UI's resource readers (androidx.compose.ui.res): strings from the
// composition's context; painters name their drawable resource.
@file:JvmName("StringResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String {
    LocalConfiguration.current
    return LocalContext.current.resources.getString(id)
}

@Composable
@ReadOnlyComposable
fun stringResource(id: Int, vararg formatArgs: Any): String {
    LocalConfiguration.current
    return LocalContext.current.resources.getString(id, *formatArgs)
}

/**
 * Reads no drawable and only keeps the id in a ResourcePainter, whereas Compose UI loads the
 * vector or bitmap.
 */
@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id)
