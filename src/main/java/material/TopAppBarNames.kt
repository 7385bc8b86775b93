package material

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

// Material3 top-app-bar calls as CommonUtils' compiled-form code makes them (composer passed explicitly).

object TopAppBarDefaults {
    /** `TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state, canScroll)`. */
    @JvmStatic
    fun exitUntilCollapsedScrollBehavior(state: TopAppBarState, canScroll: (() -> Boolean)?, composer: Composer, defaults: Int): TopAppBarScrollBehavior =
        y0.v5_2.b(state, canScroll, composer, defaults)
}

object TopAppBarStates {
    /** `rememberTopAppBarState()`. */
    @JvmStatic
    fun rememberTopAppBarState(composer: Composer): TopAppBarState = y0.I_2.i(composer)
}

/** The scroll behaviour's nested-scroll connection. */
val TopAppBarScrollBehavior.connection: NestedScrollConnection get() = nestedScrollConnection
