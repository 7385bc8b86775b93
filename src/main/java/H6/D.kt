package H6

/**
 * An accessibility action's handler: runs [action] and reports it handled. [kind] tells which
 * screen built it.
 */
class D(private val action: () -> Unit, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
