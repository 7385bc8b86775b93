package header

import androidx.compose.material3.emitText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextStyle

/** A list's section header: a heading [label] with an optional [supportingLabel] after it. */
object ListHeader {
    private object Heading : SemanticsModifier {
        override fun applySemantics(receiver: SemanticsConfiguration) = receiver.set(SemanticsProperties.Heading, Unit)
    }

    /** Compiled form (composer, changed, default); default bit 1 leaves the supporting label out. */
    @JvmStatic
    fun content(label: String, supportingLabel: String?, modifier: Modifier, composer: Composer, changed: Int, default: Int) {
        emitNode(composer, LayoutPolicy("Row"), modifier.then(Heading)) { c ->
            emitText(c, label, Modifier, Color.Unspecified, TextStyle.Default)
            if (default and 2 == 0 && supportingLabel != null) {
                emitText(c, supportingLabel, Modifier, Color.Unspecified, TextStyle.Default)
            }
        }
    }
}
