// Stand-in for Compose UI nested scrolling (androidx.compose.ui.input.nestedscroll): the connection
// is recorded on the node; there are no scroll gestures to dispatch.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

interface NestedScrollConnection

class NestedScrollDispatcher

data class NestedScrollElement(val connection: NestedScrollConnection, val dispatcher: NestedScrollDispatcher?) : Modifier.Element

fun Modifier.nestedScroll(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher? = null): Modifier =
    then(NestedScrollElement(connection, dispatcher))
