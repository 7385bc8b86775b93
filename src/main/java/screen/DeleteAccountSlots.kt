/*
 * Draws the delete-account screen's top bar and body as separate slots. The body shows the code
 * held in DeleteAccountConfirmationState and turns every edit and press into an action sent to
 * AuthViewModel. It keeps no state of its own.
 */
package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.account.AuthViewModel
import app.account.CancelDeleteAccount
import app.account.DeleteAccountConfirmationState
import app.account.StartDeleteAccount
import app.account.StartRequestOtp
import app.account.VerificationCodeTextChange
import com.x8bit.mivera.R

/** The delete-account screen's top bar. */
@Composable
fun DeleteAccountTopBar(scrollBehavior: TopAppBarScrollBehavior) {
    // Uses the same string resource as the delete button in the body.
    TopAppBar(title = { Text(stringResource(R.string.delete_account)) }, scrollBehavior = scrollBehavior)
}

/**
 * The delete-account screen's body: the one-time code, then delete (with that code), send a new
 * code, or cancel.
 */
@Composable
fun DeleteAccountContent(viewModel: AuthViewModel, state: DeleteAccountConfirmationState, padding: PaddingValues) {
    Column(modifier = Modifier.padding(padding)) {
        // The field is controlled: it shows state.verificationCode, so typed text appears only
        // after the view model handles VerificationCodeTextChange and hands back a new state.
        TextField(
            value = state.verificationCode,
            onValueChange = { viewModel.send(VerificationCodeTextChange(it)) },
            label = { Text(stringResource(R.string.verification_code)) },
        )
        // StartDeleteAccount carries no code, so the deletion uses whatever code the view model
        // already holds from the field's changes.
        Button(onClick = { viewModel.send(StartDeleteAccount) }) { Text(stringResource(R.string.delete_account)) }
        // Asks for a new code without leaving the screen; the typed code is not cleared here.
        TextButton(onClick = { viewModel.send(StartRequestOtp) }) { Text(stringResource(R.string.resend_code)) }
        TextButton(onClick = { viewModel.send(CancelDeleteAccount) }) { Text(stringResource(R.string.cancel)) }
    }
}
