// Stand-in for Compose UI's Modifier.semantics in compiled form under the minified name t1.m_2
// (SemanticsModifierKt): `m_2.b(modifier, mergeDescendants, properties)`.
package t1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object m_2 {
    @JvmStatic fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
