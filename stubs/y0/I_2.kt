// Stand-in for Material3's rememberTopAppBarState in compiled form under the minified name y0.I_2:
// `I_2.i(composer)`.
package y0

import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composer

object I_2 {
    @JvmStatic
    fun i(composer: Composer): TopAppBarState {
        composer.startReplaceGroup(1801969826)
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = TopAppBarState(-Float.MAX_VALUE, 0f, 0f)
            composer.updateRememberedValue(state)
        }
        composer.endReplaceGroup()
        return state as TopAppBarState
    }
}
