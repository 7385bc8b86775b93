package slots

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.profile.ProfileBackClick
import app.profile.ProfileInputChangedAction
import app.profile.ProfileViewModel
import com.x8bit.mivera.R

/** Top bar of the profile screen, collapsing with [scrollBehavior]; its back button is sent to [viewModel]. */
@Composable
fun ProfileTopBar(scrollBehavior: TopAppBarScrollBehavior, viewModel: ProfileViewModel) =
    TopAppBar(
        title = { Text(text = stringResource(R.string.profile)) },
        navigationIcon = { IconButton(onClick = { viewModel.sendAction(ProfileBackClick) }) { Text(text = stringResource(R.string.back)) } },
        scrollBehavior = scrollBehavior,
    )

/** Content of the profile screen: the profile [input], each edit sent to [viewModel]. */
@Composable
fun ProfileContent(viewModel: ProfileViewModel, input: String, padding: PaddingValues) =
    TextField(
        value = input,
        onValueChange = { viewModel.sendAction(ProfileInputChangedAction(it)) },
        modifier = Modifier.padding(padding),
        label = { Text(text = stringResource(R.string.name)) },
    )
