/* Stand-in for Compose UI's geometry-to-Android conversion (AAR only). */
package app.scroll.capture

import androidx.compose.ui.geometry.Rect

object ContentState {
    @JvmStatic
    fun toAndroidRect(rect: Rect): android.graphics.Rect =
        android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
}
