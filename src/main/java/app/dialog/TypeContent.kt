package app.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.util.ComposeUtils
import app.ui.vault.TypeSnapshot
import generator.TypeOption

/** The generator list's type item: the selected type and the option offered ([kind] names it). */
class TypeContent(private val kind: Int, private val snapshot: TypeSnapshot, private val option: TypeOption) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ComposeUtils.TypeSelector(snapshot, option, Modifier)
    }
}
