// Stand-in for Material3's TopAppBarDefaults in compiled form under the minified name y0.v5_2:
// field `a` = TopAppBarDefaults, `v5_2.b(state, canScroll, composer, default)` =
// exitUntilCollapsedScrollBehavior (default bit 1: canScroll = { true }).
package y0

import androidx.compose.material3.AppBarScrollBehavior
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composer

object v5_2 {
    @JvmField val a: TopAppBarDefaults = TopAppBarDefaults

    @JvmStatic
    fun b(state: TopAppBarState, canScroll: Function0<Boolean>?, composer: Composer, default: Int): TopAppBarScrollBehavior {
        composer.startReplaceGroup(-1757023234)
        val scroll = canScroll ?: { true }
        val changed = composer.changed(state) or composer.changed(canScroll)
        var behavior = composer.rememberedValue()
        if (changed || behavior === Composer.Empty) {
            behavior = AppBarScrollBehavior(state, false, scroll)
            composer.updateRememberedValue(behavior)
        }
        composer.endReplaceGroup()
        return behavior as TopAppBarScrollBehavior
    }
}
