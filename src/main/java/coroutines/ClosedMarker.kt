package coroutines

/** The next-link value of a node whose list is closed: nothing can follow it. */
@JvmField
val CLOSED_MARKER = Any()
