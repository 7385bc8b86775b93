// Stand-in for Compose foundation's tooltip popup content (BasicTooltip) under the minified name
// L1.r_2 (kind 28): a box titled with the popup's pane title that holds the tooltip's content.
package L1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics

class r_2(private val kind: Int, private val description: String, private val content: Function2<Composer, Int, *>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        emitNode(composer, h0.p_2.e(Alignment.TopStart, false), Modifier.semantics { paneTitle = description }) { c ->
            content.invoke(c, 0)
        }
    }
}
