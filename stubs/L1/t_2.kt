// Stand-in for Compose UI's Popup in compiled form under the minified name L1.t_2:
// `t_2.a(positionProvider, onDismissRequest, properties, content, composer, changed, default)`;
// the content is composed in place in a "Popup" node that carries the dismiss callback.
package L1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.window.DismissElement
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

object t_2 {
    @JvmStatic
    fun a(
        positionProvider: PopupPositionProvider,
        onDismissRequest: Function0<Unit>?,
        properties: PopupProperties?,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        emitNode(composer, LayoutPolicy("Popup"), Modifier.then(DismissElement(onDismissRequest))) { c -> content.invoke(c, 0) }
    }
}
