/* Stand-in for WorkManager's enqueue checks (androidx.work, served only as an AAR): the members this app calls. */
package app.work

import androidx.work.Configuration
import androidx.work.impl.WorkDatabase

object EnqueueChecks {
    /** Rejects a chain that names the same work twice. */
    fun verify(database: WorkDatabase, configuration: Configuration, chain: WorkChain) {
        require(chain.ids.toSet().size == chain.ids.size) { "Duplicate work ids in $chain" }
    }
}
