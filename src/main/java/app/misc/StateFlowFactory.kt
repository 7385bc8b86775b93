package app.misc

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.x8bit.mivera.R

/** Holder of shared composables that screens and their recompose lambdas call by this name. */
object StateFlowFactory {
    /**
     * Header of an expandable group: the title (string resource [primary]) and its item count
     * [secondary]. Pressing it calls [onGroupClick]; [content] shows only while [isExpanded].
     */
    @JvmStatic
    @Composable
    fun GroupHeader(primary: Int, secondary: Int, content: @Composable () -> Unit, onGroupClick: () -> Unit, isExpanded: Boolean) {
        Column {
            Row(modifier = Modifier.clickable(onClick = onGroupClick)) {
                Text(text = stringResource(primary))
                Text(text = secondary.toString())
            }
            if (isExpanded) {
                content()
            }
        }
    }

    /** The onboarding's "Get started" button, calling [onClick]. */
    @JvmStatic
    @Composable
    fun render(onClick: () -> Unit, modifier: Modifier) {
        Button(onClick = onClick, modifier = modifier) {
            Text(text = stringResource(R.string.get_started))
        }
    }
}
