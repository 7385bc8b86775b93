/*
 * Tests AuthViewModel's account deletion against an in-process LocalServer, with the view model
 * built through the same ViewModelFactory call the app makes. Each test gets its own server and
 * graph as fields, and tearDown stops the server. The deletion test drives the view model with
 * send(...) actions, waits on stateFlow through awaitMain, and reads the e-mailed codes out of
 * server.outbox. Its assertions on repository assume it is the same repository the view model
 * uses. The second test checks the error shown when nobody is signed in.
 */
package app.account

import androidx.lifecycle.SavedStateHandle
import app.ui.text.PlainText
import app.ui.text.ResourceText
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.account.sync.AuthRepositoryImpl
import app.account.sync.LoginResult
import app.di.ActivityComponent
import app.di.ViewModelFactory

@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts its own server here
     * and stops it in tearDown.
     */
    private val server = LocalServer().start()
    private val graph = appGraphOn(server)
    /**
     * Held as AuthRepositoryImpl so the test can read authDiskSource and the active user directly.
     */
    private val repository = graph.authRepositoryProvider.get() as AuthRepositoryImpl

    /** The view model as the running app builds it: ViewModelFactory id 14. */
    private fun viewModel(): AuthViewModel {
        // The activity component is built over this test's graph, so the view model's calls go to
        // this test's server.
        val activityComponent = ActivityComponent(graph)
        return ViewModelFactory(graph, activityComponent, activityComponent.viewModelComponent(SavedStateHandle()), 14).get() as AuthViewModel
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The code is the last six characters of the mail body, and the index counts from 0, so
     * codeIn(1) reads the second mail sent.
     */
    private fun codeIn(mailNumber: Int) = server.outbox[mailNumber].body.takeLast(6)

    @Test
    fun deletesTheActiveAccountWithTheEmailedCodeAfterRefusingAWrongOne() {
        runBlocking {
            assertTrue(repository.register("ann@example.com", "first password", "Ann").isSuccess)
            assertTrue(repository.register("bob@example.com", "second password", "Bob").isSuccess)
            // Bob signs in last, so he is the active account when the view model is created.
            assertEquals(LoginResult.Success, repository.login("ann@example.com", "first password", null, null, null, false, false))
            assertEquals(LoginResult.Success, repository.login("bob@example.com", "second password", null, null, null, false, false))
        }
        // Ann's id is taken before the deletion so it can be compared with the active user
        // afterwards.
        val annId = repository.authDiskSource.userState!!.accounts.values.single { it.profile.email == "ann@example.com" }.profile.userId
        val viewModel = viewModel()

        // Creation asks the server for a code, e-mailed to the active user, Bob.
        awaitMain { server.outbox.size == 1 }
        assertEquals("bob@example.com", server.outbox[0].to)

        // A wrong code: the server refuses it and its message is shown.
        viewModel.send(VerificationCodeTextChange("000000"))
        viewModel.send(StartDeleteAccount)
        awaitMain { viewModel.stateFlow.value.dialog is Error }
        assertEquals(PlainText("Invalid verification code."), (viewModel.stateFlow.value.dialog as Error).message)
        viewModel.send(DismissDialog)
        awaitMain { viewModel.stateFlow.value.dialog == null }

        // A new code replaces the first, which no longer works.
        viewModel.send(StartRequestOtp)
        // Both conditions are awaited, so the code is read only after the new mail has arrived and
        // the request has finished without an error dialog.
        awaitMain { server.outbox.size == 2 && viewModel.stateFlow.value.dialog == null }
        viewModel.send(VerificationCodeTextChange(codeIn(1)))
        viewModel.send(StartDeleteAccount)
        awaitMain { viewModel.stateFlow.value.dialog is DeleteSuccess }
        assertEquals(DeleteSuccess(ResourceText(2131690863)), viewModel.stateFlow.value.dialog)

        // Bob is gone from the device and the server; Ann is active again.
        assertEquals(annId, repository.activeUserId())
        // Logging in again with Bob's old password shows that the server no longer has the
        // account.
        val again = runBlocking { repository.login("bob@example.com", "second password", null, null, null, false, false) }
        assertTrue(again is LoginResult.Error)

        viewModel.send(CancelDeleteAccount)
        awaitMain { viewModel.stateFlow.value.dialog == null }
        // Cancelling the dialog after the deletion leaves the repository unlocked.
        assertEquals(false, repository.lockedFlow.value)
    }

    @Test
    fun aFailedCodeRequestShowsTheGenericError() {
        // Nobody is signed in, so the server refuses to send a code.
        val viewModel = viewModel()
        viewModel.send(StartRequestOtp)
        awaitMain { viewModel.stateFlow.value.dialog is Error }
        // Unlike the server's own message in the first test, this error is a resource text rather
        // than plain text.
        assertEquals(ResourceText(2131690020), (viewModel.stateFlow.value.dialog as Error).message)
        assertNull(repository.activeUserId())
    }
}
