package composables

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.x8bit.mivera.R

/** Composables of the onboarding steps. */
object OnboardingViews {
    /** The step's "Continue" button, calling [onClick]. */
    @JvmStatic
    @Composable
    fun render(onClick: () -> Unit, modifier: Modifier) {
        Button(onClick = onClick, modifier = modifier) {
            Text(text = stringResource(R.string.continue_text))
        }
    }
}
