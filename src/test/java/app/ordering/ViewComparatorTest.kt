/*
 * Checks ViewComparator, chosen by an int. Kind 0 orders OrganizationInfo by name with a null name
 * first, kind 1 orders PasswordHistoryView newest first, and a comparator for one type throws
 * ClassCastException when used on the other.
 */
package app.ordering

import com.mivera.vault.PasswordHistoryView
import java.time.Instant
import organization.OrganizationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ViewComparatorTest {
    /**
     * Only the name varies; the id is built from it, so a null name gives the id "id-null".
     */
    private fun org(name: String?) = OrganizationInfo("id-$name", name, false, 0, false)

    @Test
    fun sortsOrganizationsByNameAndPasswordHistoryNewestFirst() {
        val orgs = listOf(org("Globex"), org(null), org("Acme"))
        // Globex, null, Acme sorts to null, Acme, Globex.
        assertEquals(listOf(null, "Acme", "Globex"), orgs.sortedWith(ViewComparator(0)).map { it.name })

        val history = listOf(
            PasswordHistoryView("first", Instant.parse("2024-01-01T00:00:00Z")),
            PasswordHistoryView("latest", Instant.parse("2024-03-01T00:00:00Z")),
            PasswordHistoryView("middle", Instant.parse("2024-02-01T00:00:00Z")),
        )
        // Dates in the order January, March, February come out March, February, January, whatever
        // the input order.
        assertEquals(listOf("latest", "middle", "first"), history.sortedWith(ViewComparator(1)).map { it.password })

        // A comparator chosen for one element type refuses another.
        assertThrows(ClassCastException::class.java) { history.sortedWith(ViewComparator(0)) }
    }
}
