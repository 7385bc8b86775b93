// Stand-in for Compose UI's focus modifiers in compiled form under the minified name
// androidx.compose.ui.focus.a_2: `b(mod, requester)` = focusRequester, `d(mod, cb)` =
// onFocusChanged, `c(mod, cb)` = onFocusEvent.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
    @JvmStatic fun d(modifier: Modifier, callback: Function1<FocusState, Unit>): Modifier = modifier.onFocusChanged(callback)
    @JvmStatic fun c(modifier: Modifier, callback: Function1<FocusState, Unit>): Modifier = modifier.onFocusEvent(callback)
}
