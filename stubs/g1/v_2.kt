// Compiled-form entry of the Compose UI stand-in's Modifier.pointerInput under the minified name
// g1.v_2 for code that holds its pointer block as a plain Function2 (a compiled suspend lambda).
package g1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object v_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier =
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}
