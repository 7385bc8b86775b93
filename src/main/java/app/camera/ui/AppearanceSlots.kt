package app.camera.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.x8bit.mivera.R

/** Top bar of the appearance screen, collapsing with [scrollBehavior]; its back button is sent to [viewModel]. */
@Composable
fun AppearanceTopBar(scrollBehavior: TopAppBarScrollBehavior, viewModel: AppearanceViewModel) =
    TopAppBar(
        title = { Text(text = stringResource(R.string.appearance)) },
        navigationIcon = { IconButton(onClick = { viewModel.sendAction(AppearanceAction.BackClick) }) { Text(text = stringResource(R.string.back)) } },
        scrollBehavior = scrollBehavior,
    )

/** Content of the appearance screen: the language and theme pickers, each pick sent to [viewModel]. */
@Composable
fun AppearanceContent(viewModel: AppearanceViewModel, state: AppearanceState, padding: PaddingValues) =
    Column(modifier = Modifier.padding(padding)) {
        CameraComposeUtils.TextOptionSelector(
            state.language, { viewModel.sendAction(AppearanceAction.LanguageChange(it)) }, Modifier, null, currentComposer, 0,
        )
        CameraComposeUtils.ResourceOptionSelector(
            state.theme, { viewModel.sendAction(AppearanceAction.ThemeChange(it)) }, Modifier, null, currentComposer, 0,
        )
    }
