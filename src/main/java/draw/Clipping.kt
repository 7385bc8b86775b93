package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape

/** `Modifier.clipToBounds()`: clips to the node's bounds. */
object Clipping {
    @JvmStatic
    fun clipToBounds(modifier: Modifier): Modifier = modifier.clip(RectangleShape)
}
