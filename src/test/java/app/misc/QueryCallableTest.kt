/*
 * Checks the vault and password history DAOs directly, on database objects built from the bare
 * application context, with no dependency graph involved. The vault test writes rows for two users
 * and shows that reads, deletes and lookups are scoped by user id. The history test shows that the
 * DAO's flow reflects inserts and a per-user clear.
 */
package app.misc

import com.x8bit.mivera.data.tools.generator.datasource.disk.database.PasswordHistoryDatabase_Impl
import com.x8bit.mivera.data.vault.datasource.disk.database.VaultDatabase_Impl
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import passwordhistorydao.PasswordHistoryEntity
import vaultentity.CipherEntity
import vaultentity.DomainsEntity
import vaultentity.FolderEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QueryCallableTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun vaultDaosWriteReadAndDeletePerUser() {
        // Each test builds its own database object from the application context, passing null as
        // the second argument.
        val db = VaultDatabase_Impl(context, null)
        val ciphers = db.cipherDao()
        // Two ciphers for different users; reading "ann" must return only c1, so the query filters
        // by user id.
        ciphers.insertCiphers(listOf(CipherEntity("c1", "ann", "1", "{}"), CipherEntity("c2", "bob", "2", "{}")))
        assertEquals(listOf(CipherEntity("c1", "ann", "1", "{}")), ciphers.getAllCiphers("ann"))
        // deleteAllCiphers returns the number of rows removed: one, for bob's single cipher.
        assertEquals(1, ciphers.deleteAllCiphers("bob"))
        // Nothing stored for the user: nothing deleted.
        assertEquals(0, ciphers.deleteAllCiphers("bob"))

        // A fixed UTC instant lets the folder read back compare equal to the one written, covering
        // how the revision date is stored and restored.
        val revised = ZonedDateTime.of(2024, 5, 1, 12, 0, 0, 0, ZoneOffset.UTC)
        db.folderDao().insertFolder(FolderEntity("f1", "ann", null, revised))
        assertEquals(listOf(FolderEntity("f1", "ann", null, revised)), db.folderDao().getAllFolders("ann"))

        db.domainDao().insertDomains(DomainsEntity("ann", null))
        assertEquals(DomainsEntity("ann", null), db.domainDao().getDomains("ann"))
        // A user with no domains row gives null rather than an exception.
        assertNull(db.domainDao().getDomains("bob"))
    }

    @Test
    fun passwordHistoryFlowFollowsWrites() = runBlocking {
        val dao = PasswordHistoryDatabase_Impl(context, null).passwordHistoryDao()
        dao.insertPasswordHistory(PasswordHistoryEntity("ann", "enc1", 10L))
        dao.insertPasswordHistory(PasswordHistoryEntity("ann", "enc2", 20L))
        // Ids are assigned on insert in insertion order starting at 1, so the expected rows carry
        // ids 1 and 2, which the inserted entities did not have; first() takes the flow's current
        // list.
        assertEquals(listOf(PasswordHistoryEntity(1, "ann", "enc1", 10L), PasswordHistoryEntity(2, "ann", "enc2", 20L)), dao.getPasswordHistoriesForUser("ann").first())
        dao.clearPasswordHistoriesForUser("ann")
        // After the clear, a new first() on the flow sees an empty list for ann.
        assertEquals(emptyList<PasswordHistoryEntity>(), dao.getPasswordHistoriesForUser("ann").first())
    }
}
