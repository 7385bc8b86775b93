/*
 * Drives CommonUtils' screens and helpers under Robolectric through ComposeHost, finding nodes by
 * text, tag or kind and clicking or typing into them. Screens that need the app graph run inside
 * MainActivity. The deletion test points that graph at a LocalServer and uses awaitMain to wait on
 * the main looper while answers come from the server. The send, overflow and search helpers are
 * checked against a fixed clock and a small navigation graph.
 */
package animation

import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeHost
import androidx.lifecycle.ViewModelProvider
import app.account.AuthViewModel
import app.account.ConfirmDeleteRequested
import app.account.appGraphOn
import app.account.awaitMain
import app.account.sync.AuthRepositoryImpl
import app.account.sync.LoginResult
import com.mivera.send.SendTextView
import com.mivera.send.SendType
import com.mivera.send.SendView
import com.x8bit.mivera.MainActivity
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import payment.form.ActionDispatcher
import payment.form.CustomFieldTypeChange
import sendactions.CopyUrlAction
import sendactions.DeleteSendAction
import sendactions.EditSendAction
import sendactions.ShareUrlAction
import androidx.navigation.composable
import search.SearchSendsFile
import search.SearchVaultFolder
import sendstatus.SendStatusIcon
import user.profile.CustomFieldHandler
import x9.CustomFieldType
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    /**
     * Robolectric's application, which is the running MiveraApplication whose component the tests
     * reach into.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new MainActivity, taken through create, start and resume by setup, so
     * screens have an activity's view model store.
     */
    private fun activity() = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()

    @Test
    fun settingsScreenShowsItsRowsWithBadgesAndOpensThePressedPage() {
        // The counts are set on the app's own FirstTimeActionManager before composing, so the
        // screen's badges read 2 and 5.
        val firstTime = (app as com.x8bit.mivera.MiveraApplication).appComponent.firstTimeActionManagerProvider.get() as manager.FirstTimeActionManager
        firstTime.accountBadgeCount.value = 2
        firstTime.vaultBadgeCount.value = 5
        val opened = mutableListOf<String>()
        // Each of the six callbacks appends its own name, so the opened list shows which rows
        // fired and in what order.
        val root = ComposeHost(activity()).setContent {
            CommonUtils.settingsScreen(
                { opened += "about" }, { opened += "security" }, { opened += "appearance" },
                { opened += "autofill" }, { opened += "other" }, { opened += "vault" },
                null, currentComposer, 0,
            )
        }
        val texts = root.texts()
        for (row in listOf("Settings", "Account security", "Autofill", "Vault", "Appearance", "Other", "About")) {
            assertTrue(row, row in texts)
        }
        // Badges only where a count is above zero.
        assertEquals(listOf("2", "5"), texts.filter { it.all(Char::isDigit) })
        // The 2 sits two levels above the Account security label, in the same row, which ties the
        // account badge to that row.
        assertTrue("2" in root.findByText("Account security").parent!!.parent!!.texts())
        for (row in listOf("Vault", "About", "Autofill", "Other")) {
            root.findByText(row).click()
            // Idling the main looper lets each click's work run before the next row is pressed.
            ShadowLooper.idleMainLooper()
        }
        // Only the four pressed rows appear, in press order. Account security and Appearance were
        // never clicked.
        assertEquals(listOf("vault", "about", "autofill", "other"), opened)
    }

    @Test
    fun deleteAccountScreenShowsTheViewModelsDialogsAndDeletesWithTheMailedCode() {
        // The server is stopped in finally, so it shuts down even when an assertion fails.
        val server = LocalServer().start()
        try {
            // appGraphOn points the app's stored base URL at this server, so the repository here
            // and the screen both send their requests to it.
            val repository = appGraphOn(server).authRepositoryProvider.get() as AuthRepositoryImpl
            runBlocking {
                assertTrue(repository.register("bob@example.com", "a password", "Bob").isSuccess)
                // Registering and then logging in leaves an authenticated account for the deletion
                // flow to act on.
                assertEquals(LoginResult.Success, repository.login("bob@example.com", "a password", null, null, null, false, false))
            }
            val activity = activity()
            var forward = 0
            val root = ComposeHost(activity).setContent {
                // forward counts calls of the third callback. The test expects exactly one, after
                // the confirm request.
                CommonUtils.dialogHostScreen(null, {}, { forward++ }, currentComposer, 0)
            }
            // The screen's view model is the app's (ViewModelFactory id 14); it mails a code at creation.
            val viewModel = ViewModelProvider.create(activity)[AuthViewModel::class]
            awaitMain { server.outbox.size == 1 }
            val code = root.findAll { it.kind == "TextField" }.first()

            // A wrong six-digit code is tried first. The server rejects it and the screen shows
            // both error texts.
            code.inputText("000000")
            // Several nodes read Delete account; last() picks the final match, which the test
            // clicks.
            root.findAll { it.text == "Delete account" }.last().click()
            awaitMain { "Invalid verification code." in root.texts() }
            assertTrue("An error has occurred." in root.texts())
            // The error dialog has to close before the code is typed again, and the next wait
            // confirms that it is gone.
            root.findByText("OK").dismiss()
            awaitMain { "Invalid verification code." !in root.texts() }

            // The real code is the last six characters of the first mailed body.
            root.findAll { it.kind == "TextField" }.first().inputText(server.outbox[0].body.takeLast(6))
            root.findAll { it.text == "Delete account" }.last().click()
            awaitMain { "Your account has been permanently deleted" in root.texts() }
            root.findByText("OK").click()
            // The closed dialog is checked on the view model's state rather than on the screen's
            // text.
            awaitMain { viewModel.stateFlow.value.dialog == null }

            // The view model's request to confirm opens the next step.
            viewModel.send(ConfirmDeleteRequested)
            // forward reaches 1 only once the request has gone from the view model through the
            // screen to the callback.
            awaitMain { forward == 1 }
        } finally {
            server.stop()
        }
    }

    @Test
    fun customFieldButtonAsksForTypeThenNameAndAddsTheField() {
        // The handler sends its changes to this dispatcher, and they are read below as a flow.
        val dispatcher = ActionDispatcher()
        val root = ComposeHost(app).setContent {
            CommonUtils.addCustomFieldButton(
                CustomFieldHandler(dispatcher, 0), persistentListOf(CustomFieldType.TEXT, CustomFieldType.HIDDEN), Modifier, currentComposer, 0,
            )
        }
        // Cancelling the type dialog adds nothing.
        root.findByTag("NewCustomFieldButton").click()
        root.findByText("Cancel").click()
        assertFalse("Select type" in root.texts())
        root.findByTag("NewCustomFieldButton").click()
        // Only the listed types, TEXT and HIDDEN, are offered in the type list.
        assertTrue("Text" in root.texts())
        // Picking Hidden closes the type list and opens the name dialog with its text field.
        root.findByText("Hidden").click()
        root.findAll { it.kind == "TextField" }.first().inputText("PIN")
        root.findByText("OK").click()
        // first() suspends until a change arrives. withTimeout turns a missing change into a
        // failure after five seconds instead of a hang.
        val added = runBlocking { withTimeout(5_000) { dispatcher.changes.first() } }
        // The change pairs the picked type with the typed name.
        assertEquals(CustomFieldTypeChange(CustomFieldType.HIDDEN, "PIN"), added)
        // OK also closes the name dialog.
        assertFalse("Custom field name" in root.texts())
    }

    @Test
    fun confirmableButtonRunsAtOnceOrAfterTheConfirmation() {
        // confirmed records what a confirmation hands back, and clicks counts direct runs of the
        // action.
        val confirmed = mutableListOf<Any?>()
        var clicks = 0
        val plain = ComposeHost(app).setContent {
            CommonUtils.confirmableButton({ confirmed += it }, { clicks++ }, false, Modifier, currentComposer, 0)
        }
        // When the flag is false, pressing Confirm calls the second lambda at once.
        plain.findByText("Confirm").click()
        assertEquals(1, clicks)
        val asking = ComposeHost(app).setContent {
            CommonUtils.confirmableButton({ confirmed += it }, { clicks++ }, true, Modifier, currentComposer, 0)
        }
        // When the flag is true, the press opens a text entry instead of running the action.
        asking.findByText("Confirm").click()
        asking.findAll { it.kind == "TextField" }.first().inputText("a password")
        asking.findByText("OK").click()
        // clicks stays at 1 because confirming calls the first lambda with the typed text, not the
        // second lambda.
        assertEquals(1, clicks)
        assertEquals(listOf<Any?>("a password"), confirmed)
    }

    @Test
    fun sendHelpersFollowTheStatusAndTheIdOfTheSend() {
        // A clock fixed at this instant makes the date checks repeatable.
        val now = Instant.parse("2026-01-01T00:00:00Z")
        val clock = Clock.fixed(now, ZoneOffset.UTC)
        val send = SendView(
            "s1", "a1", "Wi-Fi", null, "k9", null, false, SendType.TEXT, null, SendTextView("x", false),
            2u, 2u, false, false, now, now.plusSeconds(60), now,
        )
        // The access limit counts as reached at equality; an expiry at this very instant is not yet past.
        assertEquals(listOf("MaxAccessSendIcon"), CommonUtils.toSendStatusIcons(send, clock).map { it.testTag })
        // With a password, no access limit, and expiry and deletion one second past, the send
        // shows three icons in the order password, expired, pending delete.
        val old = send.copy(hasPassword = true, maxAccessCount = null, expirationDate = now.minusSeconds(1), deletionDate = now.minusSeconds(1))
        assertEquals(
            listOf(SendStatusIcon.PASSWORD, SendStatusIcon.EXPIRED, SendStatusIcon.PENDING_DELETE).map { it.testTag },
            CommonUtils.toSendStatusIcons(old, clock).map { it.testTag },
        )
        // The link is the base followed by the two keys joined by a slash: B/ + a1 + / + k9 gives
        // B/a1/k9.
        assertEquals(
            listOf(EditSendAction("s1"), CopyUrlAction("B/a1/k9"), ShareUrlAction("B/a1/k9"), DeleteSendAction("s1")),
            CommonUtils.toOverflowActions(send, "B/"),
        )
        // The old send gets five actions, one more than the fresh send's four.
        assertEquals(5, CommonUtils.toOverflowActions(old, "B/").size)
        // A send without an id gets no actions at all.
        assertEquals(emptyList<Any>(), CommonUtils.toOverflowActions(send.copy(id = null), "B/"))
    }

    @Test
    fun searchRouteNamesTheTypeAndOnlyFoldersAndCollectionsCarryAParent() {
        // A plain NavController with a two-route graph is enough for the helper to navigate.
        val navController = androidx.navigation.NavController()
        navController.graph = androidx.navigation.NavGraphBuilder("start").apply {
            composable("start") {}
            composable("search/{type}/{parentId}") {}
        }.build()
        CommonUtils.navigateToSearch(navController, SearchVaultFolder("f1"))
        // A vault folder fills both slots, with its type name and its id f1.
        assertEquals("search/search_type_vault_folder/f1", navController.currentBackStackEntry!!.route)
        CommonUtils.navigateToSearch(navController, SearchSendsFile.INSTANCE)
        // A sends file has no parent, so the parentId slot holds the text null.
        assertEquals("search/search_type_sends_file/null", navController.currentBackStackEntry!!.route)
    }
}
