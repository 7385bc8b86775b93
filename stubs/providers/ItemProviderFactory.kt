// Stand-in for Compose foundation's lazy-list item provider (rememberLazyListItemProviderLambda's
// calculation), as CommonUtils' LazyList copy calls it.
package providers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import lazylist.LazyItems
import lazylist.VisibleRange

/** Builds the list's item provider from the latest content (a derived state's calculation). */
class ItemProviderFactory(
    private val contentState: State<Any?>,
    private val state: LazyListState,
    private val range: VisibleRange,
    private val id: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        return LazyItems(contentState.value as (Any?) -> Any?)
    }
}
