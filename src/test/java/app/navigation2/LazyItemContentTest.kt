/*
 * Places four LazyItemContent constants as items of a LazyColumn and checks the header texts they
 * draw and how many spacers they add.
 */
package app.navigation2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LazyItemContentTest {

    /**
     * Views a constant as the item-content function type that item(content = ...) takes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun LazyItemContent.asItem() = this as @Composable LazyItemScope.() -> Unit

    @Test
    fun sectionHeadersAndSpacersOfTheItemForm() {
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            LazyColumn {
                item(content = LazyItemContent.itemSpacer12A.asItem())
                item(content = LazyItemContent.itemLabelSpacerC.asItem())
                item(content = LazyItemContent.itemLabelA.asItem())
                item(content = LazyItemContent.itemDividerA.asItem())
            }
        }
        // The four items draw exactly two texts between them, "Item information" and then "Custom
        // fields". Besides the two spacers named below, the first item adds the third spacer
        // counted.
        assertEquals(listOf("Item information", "Custom fields"), root.texts())
        // The label-and-spacer item adds an 8dp spacer after its header; the last item is the
        // 88dp bottom spacer.
        assertEquals(3, root.findAll { it.kind == "Spacer" }.size)
    }
}
