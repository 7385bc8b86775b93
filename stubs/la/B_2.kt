// Stand-in for Compose UI top-level functions in compiled form under the minified name la.B_2 (an R8
// holder): `B_2.S(composer, id)` = stringResource(id), read from the composition's LocalContext;
// `B_2.y(length, range)` = range.constrain(0, length).
package la

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.constrain

object B_2 {
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun S(composer: Composer, id: Int): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    @JvmStatic
    fun y(length: Int, range: TextRange): TextRange = range.constrain(0, length)
}
