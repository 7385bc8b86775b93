/* Stand-in for WorkManager's WorkContinuationImpl (androidx.work, served only as an AAR): the members this app calls. */
package app.work

/** Work requests (by id) enqueued together, after all the work of [parents]. */
class WorkChain(
    val runtime: WorkRuntime,
    val ids: List<String>,
    val parents: List<WorkChain> = emptyList(),
) {
    override fun toString(): String = "WorkChain(ids=$ids)"

    companion object {
        /** The ids of all work this chain waits for, through every ancestor. */
        fun prerequisiteIds(chain: WorkChain): Set<String> {
            val ids = HashSet<String>()
            for (parent in chain.parents) {
                ids.addAll(parent.ids)
                ids.addAll(prerequisiteIds(parent))
            }
            return ids
        }
    }
}
