/*
 * Drives the sign-in view model against a local server and checks each error it shows as a link
 * request passes the connectivity, address and server checks. The model is built through
 * ViewModelFactory on an app graph pointed at the server, with an empty email_address in its saved
 * state. submit clears errors, sets the email and submits, then waits until the state shows that
 * email with some error and returns that error. server.outbox collects what the server sends, one
 * entry per address. The errors run from offline, through blank and malformed addresses that never
 * reach the server, to a waiting notice while a link goes out, and finally to server-side
 * failures.
 */
package signin

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import app.account.appGraphOn
import app.account.awaitMain
import app.di.ActivityComponent
import app.di.ViewModelFactory
import app.ui.text.PlainText
import app.ui.text.ResourceFormatText
import app.ui.text.ResourceText
import com.x8bit.mivera.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SignInViewModelTest {
    private val server = LocalServer().start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val graph = appGraphOn(server)

    /** The view model as the running app builds it: ViewModelFactory id 62. */
    private val viewModel = ActivityComponent(graph).let {
        ViewModelFactory(graph, it, it.viewModelComponent(SavedStateHandle(mapOf("email_address" to ""))), 62).get() as SignInViewModel
    }

    @After
    fun tearDown() = server.stop()

    private fun submit(email: String): SignInDialogState? {
        // Errors are cleared first, so the wait below ends only on an error raised by this
        // submission.
        viewModel.sendAction(ClearErrors)
        viewModel.sendAction(EmailChanged(email))
        viewModel.sendAction(SubmitAction)
        awaitMain { viewModel.stateValue.email == email && viewModel.stateValue.error != null }
        return viewModel.stateValue.error
    }

    @Test
    fun checksConnectivityThenTheAddressBeforeSendingTheLink() {
        // The active network is saved so it can be restored after the offline case.
        val online = connectivityManager.activeNetworkInfo
        // With no active network, the first check fails even for a blank address.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        assertEquals(
            SignInError(title = ResourceText(R.string.no_connectivity), message = ResourceText(R.string.no_connectivity_try_agaun)),
            submit("  "),
        )

        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setActiveNetworkInfo(online)
        // Back online with the internet capability, so submission passes the connectivity check.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        assertEquals(
            SignInError(
                title = ResourceText(R.string.error_occurred),
                message = ResourceFormatText(R.string.required_field, listOf(ResourceText(R.string.required_field_text))),
            ),
            submit("  "),
        )
        assertEquals(
            SignInError(title = ResourceText(R.string.error_occurred), message = ResourceText(R.string.invalid_email_format)),
            submit("ann.example.com"),
        )
        // Neither the blank nor the malformed address reached the server.
        assertTrue(server.outbox.isEmpty())

        // A valid address shows the wait notice while the link goes out; the outbox then gets one
        // entry for that address.
        assertEquals(EmailError(ResourceText(R.string.wait_a_moment)), submit("ann@example.com"))
        awaitMain { server.outbox.size == 1 }
        assertEquals("ann@example.com", server.outbox[0].to)
        assertEquals(EmailError(ResourceText(R.string.wait_a_moment)), submit("bob@example.com"))
        awaitMain { server.outbox.size == 2 }
        assertEquals("bob@example.com", server.outbox[1].to)

        // An address the server refuses shows the server's message.
        submit("ann@")
        awaitMain { viewModel.stateValue.error is SignInError }
        assertEquals(PlainText("The Email field is not a supported e-mail address."), (viewModel.stateValue.error as SignInError).message)

        // A link the server never takes ends the wait with an error.
        server.stop()
        submit("cy@example.com")
        awaitMain { viewModel.stateValue.error is SignInError }
        assertEquals(ResourceText(R.string.server_slow_to_respond), (viewModel.stateValue.error as SignInError).message)

        viewModel.sendAction(DismissAction)
        assertEquals(SignInEvent.NavigateBack, runBlocking { viewModel.eventFlow.first() })
    }
}
