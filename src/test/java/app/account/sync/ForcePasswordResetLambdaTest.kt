/*
 * Tests ForcePasswordResetLambda, which checks the password of the latest login against the given
 * policies and records WEAK_MASTER_PASSWORD_ON_LOGIN on the active profile when the password falls
 * short. loginAndCheck registers a new account, signs it in so it becomes active, runs the lambda,
 * and returns the reason stored for that account.
 */
package app.account.sync

import app.account.appGraphOn
import com.x8bit.mivera.data.auth.datasource.disk.model.ForcePasswordResetReason
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForcePasswordResetLambdaTest {
    private val server = LocalServer().start()
    private val repository = appGraphOn(server).authRepositoryProvider.get() as AuthRepositoryImpl
    /**
     * The lambda gets one JSON policy and one null entry.
     */
    private val policies = listOf("""{"minLength":12,"requireNumbers":true}""", null)

    @After
    fun tearDown() = server.stop()

    private fun loginAndCheck(email: String, password: String): ForcePasswordResetReason? = runBlocking {
        repository.register(email, password, null)
        repository.login(email, password, null, null, null, false, false)
        ForcePasswordResetLambda(repository).invoke(policies)
        repository.authDiskSource.userState!!.activeAccount!!.profile.forcePasswordResetReason
    }

    @Test
    fun aLoginPasswordBelowThePolicyAsksForAReset() {
        // "short1" has 6 characters, below the minimum of 12.
        assertEquals(ForcePasswordResetReason.WEAK_MASTER_PASSWORD_ON_LOGIN, loginAndCheck("ann@example.com", "short1"))
        // This password has 20 characters and contains the digits 4 and 2, so no reason is stored.
        assertNull(loginAndCheck("bob@example.com", "a long passphrase 42"))
        // Long enough but without a number.
        assertEquals(ForcePasswordResetReason.WEAK_MASTER_PASSWORD_ON_LOGIN, loginAndCheck("cy@example.com", "a long passphrase"))
        // The password is checked once: a second run finds none pending and leaves the reason.
        repository.updateForcePasswordResetReason(repository.activeUserId()!!, null)
        runBlocking { ForcePasswordResetLambda(repository).invoke(policies) }
        // The reason cleared just above stays null after this second run.
        assertNull(repository.authDiskSource.userState!!.activeAccount!!.profile.forcePasswordResetReason)
    }
}
