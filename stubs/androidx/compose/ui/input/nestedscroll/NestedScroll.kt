// Stand-in for Compose UI nested scrolling (androidx.compose.ui.input.nestedscroll): the connection
// is recorded on the node; there are no scroll gestures to dispatch.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

interface NestedScrollConnection

class NestedScrollDispatcher

data class NestedScrollElement(val connection: NestedScrollConnection, val dispatcher: NestedScrollDispatcher?) : Modifier.Element

fun Modifier.nestedScroll(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher? = null): Modifier =
    then(NestedScrollElement(connection, dispatcher))

/** Compiled form under the minified name a_2 (NestedScrollModifierKt): `a_2.a(modifier, connection, dispatcher)`. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
