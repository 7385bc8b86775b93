// Stand-in for Material3's DropdownMenu in compiled form under the minified name y0.q_2:
// `q_2.a(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
// containerColor, tonalElevation, shadowElevation, content, composer, changed, default)`; the items
// are composed only while expanded, in a "DropdownMenu" node that carries the dismiss callback.
package y0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.window.DismissElement

object q_2 {
    @JvmStatic
    fun a(
        expanded: Boolean,
        onDismissRequest: Function0<Unit>,
        modifier: Modifier?,
        offset: Long,
        scrollState: Any?,
        properties: Any?,
        shape: Any?,
        containerColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        emitNode(composer, LayoutPolicy("DropdownMenu"), (modifier ?: Modifier).then(DismissElement(onDismissRequest))) { c ->
            c.startReplaceGroup(-1400584467)
            if (expanded) content.invoke(ColumnScopeInstance, c, 0)
            c.endReplaceGroup()
        }
    }
}
